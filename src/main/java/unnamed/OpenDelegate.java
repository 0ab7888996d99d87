package unnamed;

/**
 * What a database does when ConnectionInitializer opens it (Room's open delegate): onCreate makes
 * the schema of a database that has none yet, onOpen runs on every connection once the database is
 * configured.
 */
public interface OpenDelegate {
    void onCreate(Database connection);

    void onOpen(Database connection);
}
