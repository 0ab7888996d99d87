package unnamed;

/**
 * The scope a composable is called in (the receiver of a scoped content composable). Nothing of
 * it is read where it is handed on.
 */
public interface LayoutScope {
}
