package unnamed;

import java.util.ArrayList;

/**
 * The contract of a function read from Kotlin metadata: its effects (ObjectList2), in order.
 */
public final class ContractList {
    public final ArrayList contracts = new ArrayList();

    public final ArrayList getContracts() {
        return this.contracts;
    }
}
