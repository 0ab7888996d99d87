package unnamed;

import java.util.concurrent.ExecutorService;

public final class Executors2 {

    public final ExecutorService diskIo;
    public final DefaultDispatcher mainThread;
    public final ExecutorService networkIo;
    public final ExecutorAdapter computeThread;
    public final MultiTypeHolder scheduler;
    public final RealmTransport dispatcher;


    /**
     * diskIo and networkIo are separate pools from the same factory and differ only in its flag.
     * mainThread is a shared singleton.
     */
    public Executors2(SessionConfigSerializer sessionConfig) {
        this.diskIo = ResultUtils.createExecutor(false);
        this.mainThread = DefaultDispatcher.INSTANCE;
        this.networkIo = ResultUtils.createExecutor(true);

        this.computeThread = new ExecutorAdapter((byte) 21);
        this.scheduler = new MultiTypeHolder((byte) 20);
        this.dispatcher = new RealmTransport((byte) 22);
    }
}
