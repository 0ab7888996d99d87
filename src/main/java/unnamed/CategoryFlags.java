/*
 * Wraps an integer bitmask of error categories. hasCategory tests one category's mask against it,
 * and the constructor scans CATEGORIES in list order for the first category present. Equality,
 * hashing and text use only the integer.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.ErrorCategory;
import java.util.List;

/**
 * Wrapper around a category flags integer.
 */
public final class CategoryFlags
{
    public final int categoryFlags;

    public CategoryFlags(int categoryFlags)
    {
        this.categoryFlags = categoryFlags;

        ErrorCategory kFirstErrorCategory = null;

        // The scan stops at the first listed category whose mask shares a bit with the flags, so
        // list order decides which one is found.
        for (ErrorCategory current : CATEGORIES)
        {
            if (hasCategory(current))
            {
                kFirstErrorCategory = current;
                break;
            }
        }

        // No category matched, as when the flags are 0.
        if (kFirstErrorCategory == null)
        {
            String.valueOf(this.categoryFlags);
        }
    }

    /**
     * Fixed order searched by the constructor: custom and transport categories come before the
     * general logic and runtime ones.
     */
    public static final List<ErrorCategory> CATEGORIES = Hashing.listOf(new ErrorCategory[] {
            ErrorCategory.RLM_ERR_CAT_CUSTOM_ERROR,
            ErrorCategory.RLM_ERR_CAT_WEBSOCKET_ERROR,
            ErrorCategory.RLM_ERR_CAT_SYNC_ERROR,
            ErrorCategory.RLM_ERR_CAT_SERVICE_ERROR,
            ErrorCategory.RLM_ERR_CAT_JSON_ERROR,
            ErrorCategory.RLM_ERR_CAT_CLIENT_ERROR,
            ErrorCategory.RLM_ERR_CAT_SYSTEM_ERROR,
            ErrorCategory.RLM_ERR_CAT_FILE_ACCESS,
            ErrorCategory.RLM_ERR_CAT_HTTP_ERROR,
            ErrorCategory.RLM_ERR_CAT_INVALID_ARG,
            ErrorCategory.RLM_ERR_CAT_APP_ERROR,
            ErrorCategory.RLM_ERR_CAT_LOGIC,
            ErrorCategory.RLM_ERR_CAT_RUNTIME});

    public final boolean hasCategory(ErrorCategory errorCategory) {
        // True if any bit of the mask is set in the flags: flags 0b0110 and mask 0b0100 give
        // 0b0100, so true.
        return (categoryFlags & errorCategory.mask) != 0;
    }

    @Override
    public final String toString() {
        return "CategoryFlags(categoryFlags=" + categoryFlags + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(categoryFlags);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CategoryFlags)) {
            return false;
        }

        CategoryFlags t = (CategoryFlags) other;
        return categoryFlags == t.categoryFlags;
    }
}
