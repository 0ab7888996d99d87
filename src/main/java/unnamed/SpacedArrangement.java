/*
 * Computes child positions along one axis. render converts spacing to pixels and walks the sizes
 * either forward or, when reversed is set and the direction is Rtl, backward from the far end,
 * writing each start into outPositions and counting the room left unused. A non-null separator
 * then shifts every position by an amount based on that room and the direction. computeOffsets is
 * render with Ltr.
 */
package unnamed;

/**
 * Places children one after another with the given [spacing] between them. When an alignment
 * is set, the space left over is shifted according to the layout direction.
 */
public final class SpacedArrangement implements RowArrangement, Arrangement {
    public final float spacing;
    public final boolean reversed;
    public final Preconditions separator;
    public final float spacingValue;

    public SpacedArrangement(final float spacing, final boolean reversed,
            final Preconditions separator) {
        super();
        this.spacing = spacing;
        this.reversed = reversed;
        this.separator = separator;
        this.spacingValue = spacing;
    }

    @Override
    public float getOpacity() {
        return this.spacingValue;
    }

    @Override
    public void render(
            final ElementFactory $this$arrange,
            int totalSize,
            final int[] sizes,
            final LayoutDirection layoutDirection,
            final int[] outPositions
    ) {
        if (sizes.length == 0) {
            return;
        }
        final int spaceMinPx = $this$arrange.toPx(this.spacing);
        final boolean reversedRtl = this.reversed && layoutDirection == LayoutDirection.Rtl;

        int consumedSize;
        // Example, totalSize 100, sizes [20, 30], gap 10 px: the first child goes at 0 with a gap
        // of 10, the second at 30 with a gap of 10, so the next slot is 70, and consumedSize = 100
        // - (70 - 10) = 40, the room left after the last child. Each child is clamped to end
        // inside totalSize, and each gap shrinks to the room remaining.
        if (!reversedRtl) {
            var currentPosition = 0;
            var lastSpace = 0;
            var index = 0;
            for (final var size : sizes) {
                outPositions[index] = Math.min(currentPosition, totalSize - size);
                lastSpace = Math.min(spaceMinPx, totalSize - outPositions[index] - size);
                currentPosition = outPositions[index] + size + lastSpace;
                index++;
            }
            consumedSize = totalSize - (currentPosition - lastSpace);
        } else {
            // totalSize shrinks to the room left before each placed child
            var lastSpace = 0;
            // Same example reversed: the first child goes at 80 and totalSize drops to 70, the
            // second goes at 40 and totalSize drops to 30, so consumedSize = 30 + 10 = 40, the
            // room left before the last child.
            for (var index = 0; index < sizes.length; index++) {
                outPositions[index] = Math.max(0, totalSize - sizes[index]);
                lastSpace = Math.min(spaceMinPx, outPositions[index]);
                totalSize = outPositions[index] - lastSpace;
            }
            consumedSize = totalSize + lastSpace;
        }

        if (this.separator != null && consumedSize > 0) {
            // Ltr gives an offset of 0, and Rtl gives round(2 * consumedSize / 2), which is
            // consumedSize. A non-reversed Rtl row therefore moves right by the leftover room (the
            // forward example ends at 40 and 70), while in the reversed Rtl case the shift comes
            // to 0.
            final float direction = layoutDirection == LayoutDirection.Ltr ? -1F : 1F;
            final var offset = Math.round((direction + 1F) * ((float)consumedSize / 2F));
            int index = 0;
            int shift = offset;
            if (reversedRtl) {
                shift = offset - consumedSize;
            }
            if (shift != 0) {
                final var length = outPositions.length;
                while (index < length) {
                    outPositions[index] += shift;
                    ++index;
                }
            }
        }
    }

    @Override
    public void computeOffsets(
            final int totalSize,
            final ElementFactory density,
            final int[] sizes,
            final int[] outPositions
    ) {
        this.render(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public String toString() {
        final var sb = new StringBuilder();
        final var reversedText = this.reversed ? "" : "Absolute";
        return sb.append(reversedText)
                .append("Arrangement#spacedAligned(")
                .append(Dp.format(this.spacing))
                .append(", ")
                .append(this.separator)
                .append(")")
                .toString();
    }

    @Override
    public int hashCode() {
        var result = Float.hashCode(this.spacing);
        result = HashUtils.combine(result * 31, 31, this.reversed);
        final var horizontalAlignment = this.separator;
        result += horizontalAlignment == null ? 0 : horizontalAlignment.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpacedArrangement that)) {
            return false;
        }

        if (!Dp.areEqual(this.spacing, that.spacing)) {
            return false;
        }

        if (this.reversed != that.reversed) {
            return false;
        }

        return ComposeParcelUtils.nullSafeEquals(this.separator, that.separator);
    }
}
