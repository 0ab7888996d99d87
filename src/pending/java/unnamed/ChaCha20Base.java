package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

public abstract class ChaCha20Base {
    public Object dataHolder;
    public boolean useBlockOffset;

    public abstract int[] computeBlock(int[] state, int counter);

    public abstract int getNonceLength();

    public ByteBuffer chachaBlock(byte[] nonce, int counter) {
        int[] bytesToInts = ChaCha20.bytesToInts(nonce);
        int[] computeBlock = computeBlock(bytesToInts, counter);
        int[] shuffled = (int[]) computeBlock.clone();
        ChaCha20.doubleRounds(shuffled);
        for (int index = 0; index < computeBlock.length; index++) {
            computeBlock[index] = computeBlock[index] + shuffled[index];
        }
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(computeBlock, 0, 16);
        return block;
    }

    public void processBytes(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        if (nonce.length != getNonceLength()) {
            throw new GeneralSecurityException(Strings.appendInt(getNonceLength(), "The nonce length (in bytes) must be "));
        }
        int remaining = input.remaining();
        int fullBlocks = remaining / 64;
        int blockCount = fullBlocks + 1;
        for (int block = 0; block < blockCount; block++) {
            ByteBuffer chachaBlock = chachaBlock(nonce, (this.useBlockOffset ? 1 : 0) + block);
            if (block == fullBlocks) {
                CacheUtils.xorBuffers(output, input, chachaBlock, remaining % 64);
            } else {
                CacheUtils.xorBuffers(output, input, chachaBlock, 64);
            }
        }
    }

    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitleRes(int resId);

    public abstract void setSubtitleRes(int resId);

    public abstract void setCustomView(View view);

    public abstract void setCollapsible(boolean collapsible);

    public abstract void invalidateMenu();

    public abstract boolean isActive();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void finish();

    public abstract MenuInflater getMenuInflater();

    public abstract View getCustomView();

    public abstract MenuBuilder getCallback();
}
