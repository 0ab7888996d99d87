package unnamed;

import kotlin.jvm.functions.Function1;

/** The name filter of a member scope lookup that lets every name through (MemberScope.ALL_NAME_FILTER). */
public final class MemberNameFilter implements Function1 {
    public static final MemberNameFilter ALL_NAMES = new MemberNameFilter();

    private MemberNameFilter() {
    }

    @Override
    public final Object invoke(Object name) {
        return Boolean.TRUE;
    }
}
