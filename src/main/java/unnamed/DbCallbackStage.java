/*
 * Names five stages of database callbacks: configure, create, upgrade, downgrade and open.
 */
package unnamed;

public enum DbCallbackStage {

    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN;

    private DbCallbackStage(){};

}
