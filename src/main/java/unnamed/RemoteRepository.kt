package unnamed

/**
 * Remote side of the app's requests: [service] is the integrity server client, which sends four
 * values (id, level, command, token) and returns the server's answer as it gives it.
 */
class RemoteRepository(val service: IntegrityApi2)
