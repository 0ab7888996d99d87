package unnamed

/** The scrollable that scroll steps are applied to (Runner kind 20 animates them on [scrollController]). */
class ScrollCaller(@JvmField val scrollController: ScrollController)
