/*
 * Enumerates CPU architectures and keeps one static lookup from ABI name strings to them, filled
 * once when the enum class initializes.
 */
package unnamed;

import java.util.HashMap;

public enum CpuArchitecture {

    X86_32,
    X86_64,
    ARM_UNKNOWN,
    PPC,
    PPC64,
    ARMV6,
    ARMV7,
    UNKNOWN,
    ARMV7S,
    ARM64;

    /**
     * Raw map type, so values read from it need a cast to CpuArchitecture.
     */
    public static final HashMap abiByName = new HashMap<>(4);

    static {
        abiByName.put("armeabi-v7a", CpuArchitecture.ARMV7);
        abiByName.put("armeabi", CpuArchitecture.ARMV6);
        abiByName.put("", CpuArchitecture.ARM64);
        abiByName.put("", CpuArchitecture.X86_32);
    }

}
