package unnamed

/** True only when a purchase's package name is exactly the expected one (a null name never is). */
fun isSamePackage(packageName: String?, expected: String): Boolean = packageName == expected
