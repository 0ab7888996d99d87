/*
 * Picks the platform helpers once, at class load, from the java.vm.name property, with separate
 * choices for RoboVM, Dalvik and any other VM. Only Dalvik gets a VmBridge; on the other VMs
 * vmBridge is null, so readers must check it. The fields are static and not final, so they can be
 * replaced after loading.
 */
package unnamed;

public abstract class PlatformSupport {
    public static VmBridge vmBridge;
    public static ExecutorAdapter threadFactory;
    public static SessionConfigSerializer tracer;

    static {
        String vmName = System.getProperty("java.vm.name");
        if (vmName.equals("RoboVM")) {
            vmBridge = null;
            threadFactory = new ExecutorAdapter((byte) 15);
            tracer = new SessionConfigSerializer((byte) 17);
        } else if (vmName.equals("Dalvik")) {
            vmBridge = new VmBridge((byte) 0);
            threadFactory = new DalvikExecutorAdapter((byte) 15);
            tracer = new DefaultConfigSerializer((byte) 17);
        } else {
            vmBridge = null;
            threadFactory = new ReflectiveMethodInvoker();
            tracer = new DefaultConfigSerializer((byte) 17);
        }
    }
}
