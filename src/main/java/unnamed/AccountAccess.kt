package unnamed

/**
 * Which users may use the account screen's backup, promo-code and restore buttons, as remote
 * config lists them: the backup and code-entry country lists that RemoteConfigLoading also loads,
 * and keys named like the snapshot fields for the rest (a missing key is an empty list, so the
 * button stays hidden).
 */
class AccountAccess(private val host: Lifecycle) {
    fun snapshot(): AccountAccessSnapshot {
        val repository = host.repository
        return AccountAccessSnapshot(
            AccountList(repository.getString("backupCountries")),
            repository.getBoolean("promoEnabled"),
            AccountList(repository.getString("enterCodeCountries")),
            AccountList(repository.getString("restoreAccounts")),
        )
    }
}

class AccountAccessSnapshot(
    @JvmField val backupAccounts: AccountList,
    @JvmField val promoEnabled: Boolean,
    @JvmField val promoAccounts: AccountList,
    @JvmField val restoreAccounts: AccountList,
)

/**
 * A remote-config list of keys (country codes), separated by commas, semicolons or white space. contains
 * matches a whole entry; an empty key matches nothing.
 */
class AccountList(raw: String) {
    @JvmField
    val entries: List<String> = raw.split(',', ';', ' ', '\n', '\t').map { it.trim() }.filter { it.isNotEmpty() }

    fun contains(key: String, ignoreCase: Boolean): Boolean =
        key.isNotEmpty() && entries.any { it.equals(key, ignoreCase) }
}
