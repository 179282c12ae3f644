package app.minigame.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * The game's screenshot shown when a recording stops; a tap on it hides it.
 */
public class SnapshotView extends ImageView {

    public interface SnapshotClickListener {
        void hideSnapshot();
    }

    public SnapshotView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setClickListener(SnapshotClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.hideSnapshot());
    }

    public void setScreenSnapshot(Bitmap snapshot) {
        setImageBitmap(snapshot);
    }
}
