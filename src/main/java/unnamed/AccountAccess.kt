package unnamed

/**
 * Which accounts may use the account screen's backup, promo-code and restore buttons, as remote
 * config lists them (keys named like the snapshot fields, as in RemoteConfigLoading; a missing
 * key is an empty list, so the button stays hidden).
 */
class AccountAccess(private val host: Lifecycle) {
    fun snapshot(): AccountAccessSnapshot {
        val repository = host.repository
        return AccountAccessSnapshot(
            AccountList(repository.getString("backupAccounts")),
            repository.getBoolean("promoEnabled"),
            AccountList(repository.getString("promoAccounts")),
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
 * A remote-config list of account keys, separated by commas, semicolons or white space. contains
 * matches a whole entry; an empty key matches nothing.
 */
class AccountList(raw: String) {
    @JvmField
    val entries: List<String> = raw.split(',', ';', ' ', '\n', '\t').map { it.trim() }.filter { it.isNotEmpty() }

    fun contains(key: String, ignoreCase: Boolean): Boolean =
        key.isNotEmpty() && entries.any { it.equals(key, ignoreCase) }
}
