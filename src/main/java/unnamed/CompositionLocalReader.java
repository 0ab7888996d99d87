package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Reads the theme's colours in composition: the colour a token names, taken from the colour scheme
 * handed down the composition (PaletteLocal), and the navigator local.
 */
public abstract class CompositionLocalReader {
    /** The navigator handed down the composition; reading it with none provided is an error. */
    public static final PolicyHolder LOCAL_NAVIGATOR = new PolicyHolder(() -> {
        ResourceKeys.throwNotPresent("LocalNavigator");
        return null;
    }, (byte) 1);

    /** The colour the token names in the current colour scheme. */
    public static long readColor(ColorToken token, Composer composer) {
        return fromToken((ColorScheme) composer.consume(PaletteLocal.KEY), token);
    }

    /** The scheme's colour for the role the token names; unspecified for a role the scheme lacks. */
    public static long fromToken(ColorScheme scheme, ColorToken token) {
        switch (token.role) {
            case "primary":
                return scheme.primary;
            case "onPrimary":
                return scheme.onPrimary;
            case "primaryContainer":
                return scheme.primaryContainer;
            case "onPrimaryContainer":
                return scheme.onPrimaryContainer;
            case "inversePrimary":
                return scheme.inversePrimary;
            case "secondary":
                return scheme.secondary;
            case "onSecondary":
                return scheme.onSecondary;
            case "secondaryContainer":
                return scheme.secondaryContainer;
            case "onSecondaryContainer":
                return scheme.onSecondaryContainer;
            case "tertiary":
                return scheme.tertiary;
            case "onTertiary":
                return scheme.onTertiary;
            case "tertiaryContainer":
                return scheme.tertiaryContainer;
            case "onTertiaryContainer":
                return scheme.onTertiaryContainer;
            case "background":
                return scheme.background;
            case "onBackground":
                return scheme.onBackground;
            case "surface":
                return scheme.surface;
            case "onSurface":
                return scheme.onSurface;
            case "surfaceVariant":
                return scheme.surfaceVariant;
            case "onSurfaceVariant":
                return scheme.onSurfaceVariant;
            case "surfaceTint":
                return scheme.surfaceTint;
            case "inverseSurface":
                return scheme.inverseSurface;
            case "inverseOnSurface":
                return scheme.inverseOnSurface;
            case "error":
                return scheme.error;
            case "onError":
                return scheme.onError;
            case "errorContainer":
                return scheme.errorContainer;
            case "onErrorContainer":
                return scheme.onErrorContainer;
            case "outline":
                return scheme.outline;
            case "outlineVariant":
                return scheme.outlineVariant;
            case "scrim":
                return scheme.scrim;
            case "surfaceBright":
                return scheme.surfaceBright;
            case "surfaceContainer":
                return scheme.surfaceContainer;
            case "surfaceContainerHigh":
                return scheme.surfaceContainerHigh;
            case "surfaceContainerHighest":
                return scheme.surfaceContainerHighest;
            case "surfaceContainerLow":
                return scheme.surfaceContainerLow;
            case "surfaceContainerLowest":
                return scheme.surfaceContainerLowest;
            case "surfaceDim":
                return scheme.surfaceDim;
            case "primaryFixed":
                return scheme.primaryFixed;
            case "primaryFixedDim":
                return scheme.primaryFixedDim;
            case "onPrimaryFixed":
                return scheme.onPrimaryFixed;
            case "onPrimaryFixedVariant":
                return scheme.onPrimaryFixedVariant;
            case "secondaryFixed":
                return scheme.secondaryFixed;
            case "secondaryFixedDim":
                return scheme.secondaryFixedDim;
            case "onSecondaryFixed":
                return scheme.onSecondaryFixed;
            case "onSecondaryFixedVariant":
                return scheme.onSecondaryFixedVariant;
            case "tertiaryFixed":
                return scheme.tertiaryFixed;
            case "tertiaryFixedDim":
                return scheme.tertiaryFixedDim;
            case "onTertiaryFixed":
                return scheme.onTertiaryFixed;
            case "onTertiaryFixedVariant":
                return scheme.onTertiaryFixedVariant;
            default:
                return Color2.UNSPECIFIED;
        }
    }
}
