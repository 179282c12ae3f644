/*
 * Takes the holder's view out of its container when both are set, then clears the view so a repeat
 * run does nothing.
 */
package briveno;

public class FloatViewRemover implements Runnable {
    public final FloatViewHolder holder;

    public FloatViewRemover(FloatViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.view != null && holder.container != null) {
            holder.container.removeView(holder.view);
            holder.view = null;
        }
    }
}
