/*
 * A delayed UI task that makes a given image clickable again; it keeps only the image, and a null
 * image is skipped.
 */
package app.minigame.ui;

import android.widget.ImageView;

public class EnableClickRunnable implements Runnable {

    public final ImageView imageView;

    public EnableClickRunnable(RaffleFailDialog raffleFailDialog, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void run() {
        if (imageView != null) {
            imageView.setClickable(true);
        }
    }
}
