package unnamed;

import java.util.Arrays;

public final class Utf8Prober extends BufferProcessor {


    public static final TransitionTable2 DEFAULT_MODEL;

    static {
        DEFAULT_MODEL = new TransitionTable2(new TypedHolder(TransitionTable2.nextStates), 6,
                new TypedHolder(TransitionTable2.classes), TransitionTable2.acceptStates, ProbeConstants.NAME);
    }


    public AddressIterator stateMachine;
    public CharFrequency frequency;
    public ConfidenceDistribution distribution;
    public int state;
    public byte[] lastBytes;

    @Override
    public final void flush() {
        stateMachine.groupIndex = 0;
        state = 1;
        frequency.reset();
        distribution.reset();
        Arrays.fill(lastBytes, (byte) 0);
    }

    @Override
    public final String getName() {
        return ProbeConstants.NAME;
    }

    @Override
    public final float getRatio() {
        CharFrequency safeFrequency = frequency;
        float utf8Ratio = safeFrequency.total > 4 ? (safeFrequency.total - safeFrequency.counts[0]) / (float) safeFrequency.total : -1.0F;
        return Math.max(utf8Ratio, distribution.getConfidence());
    }

    @Override
    public final int process(byte[] buf, int len) {
        ProberSink localDistribution = distribution;
        AddressIterator localMachine = stateMachine;
        CharFrequency localFrequency = frequency;
        byte[] localLast = lastBytes;

        int codingState;
        for (int i = 0; i < len; ++i) {
            codingState = localMachine.advance(buf[i]);
            if (codingState == 1) {
                state = 3;
                break;
            } else if (codingState == 2) {
                state = 2;
                break;
            } else if (codingState == 0) {
                if (i == 0) {
                    localLast[1] = buf[0];
                    localFrequency.update(localLast, 2 - localMachine.addressIndex, localMachine.addressIndex);
                    localDistribution.feed(localLast, 0, localMachine.addressIndex);
                } else {
                    localFrequency.update(buf, i + 1 - localMachine.addressIndex, localMachine.addressIndex);
                    localDistribution.feed(buf, i - 1, localMachine.addressIndex);
                }
            }
        }

        localLast[0] = buf[len - 1];

        if (state == 1) {
            if (localFrequency.total > 100 && getRatio() > 0.95F) {
                state = 2;
            }
        }
        return state;
    }

}
