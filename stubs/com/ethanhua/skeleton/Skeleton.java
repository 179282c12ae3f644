// Stand-in for Skeleton (com.ethanhua:skeleton, not served), under the builder member names the
// code calls: shows a placeholder layout in place of a view, or placeholder rows in place of a
// RecyclerView's adapter, in a plain colour (no shimmer), until hidden.
package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {

    private Skeleton() {
    }

    public static RecyclerViewBuilder bind(RecyclerView recyclerView) {
        return new RecyclerViewBuilder(recyclerView);
    }

    public static ViewBuilder bind(View view) {
        return new ViewBuilder(view);
    }

    /** Turns each leaf of a placeholder into a block of the skeleton colour, keeping its size. */
    static void paint(View view, int colorRes) {
        // The library does not recolour a placeholder's children. It shows the inflated layout as
        // designed and, with shimmer on, passes a highlight over it. Making text transparent,
        // clearing images and filling backgrounds is this stub's own doing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                paint(group.getChildAt(i), colorRes);
            }
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(Color.TRANSPARENT);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (colorRes != 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static final class RecyclerViewBuilder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private int layout;
        private int count = 10;
        private int colorRes;

        RecyclerViewBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public RecyclerViewBuilder adapter(RecyclerView.Adapter adapter) {
            actualAdapter = adapter;
            return this;
        }

        /** Placeholder row layout. */
        public RecyclerViewBuilder load(int layoutRes) {
            layout = layoutRes;
            return this;
        }

        /** Shimmer on or off; this stand-in never shimmers. */
        public RecyclerViewBuilder shimmer(boolean shimmer) {
            return this;
        }

        /** Whether the placeholder rows may scroll; they are never touched here, so unused. */
        public RecyclerViewBuilder frozen(boolean frozen) {
            return this;
        }

        /** Shimmer duration; unused without shimmer. */
        public RecyclerViewBuilder duration(int duration) {
            return this;
        }

        /** Placeholder colour resource. */
        public RecyclerViewBuilder color(int colorRes) {
            // In the library this colour is the shimmer highlight. Here it fills each placeholder
            // leaf's background instead, and while it stays 0 the backgrounds are left as
            // inflated.
            this.colorRes = colorRes;
            return this;
        }

        /** Shimmer angle; unused without shimmer. */
        public RecyclerViewBuilder angle(int angle) {
            return this;
        }

        /** Number of placeholder rows. */
        public RecyclerViewBuilder count(int count) {
            this.count = count;
            return this;
        }

        /** Shows the placeholder rows. */
        public SkeletonScreen show() {
            SkeletonScreen screen = new RecyclerViewScreen(recyclerView, actualAdapter, new PlaceholderAdapter(layout, count, colorRes));
            screen.show();
            return screen;
        }
    }

    public static final class ViewBuilder {
        private final View view;
        private int layout;
        private int colorRes;

        ViewBuilder(View view) {
            this.view = view;
        }

        /** Placeholder layout. */
        public ViewBuilder load(int layoutRes) {
            layout = layoutRes;
            return this;
        }

        /** Shimmer duration; unused without shimmer. */
        public ViewBuilder duration(int duration) {
            return this;
        }

        /** Placeholder colour resource. */
        public ViewBuilder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** Shimmer on or off; this stand-in never shimmers. */
        public ViewBuilder shimmer(boolean shimmer) {
            return this;
        }

        /** Shimmer angle; unused without shimmer. */
        public ViewBuilder angle(int angle) {
            return this;
        }

        /** Shows the placeholder in the view's place. */
        public SkeletonScreen show() {
            SkeletonScreen screen = new ViewScreen(view, layout, colorRes);
            screen.show();
            return screen;
        }
    }

    static final class RecyclerViewScreen implements SkeletonScreen {
        private final RecyclerView recyclerView;
        private final RecyclerView.Adapter actual;
        private final RecyclerView.Adapter placeholder;

        RecyclerViewScreen(RecyclerView recyclerView, RecyclerView.Adapter actual, RecyclerView.Adapter placeholder) {
            this.recyclerView = recyclerView;
            this.actual = actual;
            this.placeholder = placeholder;
        }

        @Override
        public void show() {
            recyclerView.setAdapter(placeholder);
        }

        @Override
        public void hide() {
            recyclerView.setAdapter(actual);
        }
    }

    static final class ViewScreen implements SkeletonScreen {
        private final View actual;
        private final int layout;
        private final int colorRes;
        private View placeholder;

        ViewScreen(View actual, int layout, int colorRes) {
            this.actual = actual;
            this.layout = layout;
            this.colorRes = colorRes;
        }

        @Override
        public void show() {
            ViewGroup parent = (ViewGroup) actual.getParent();
            if (parent == null || placeholder != null && placeholder.getParent() != null) {
                return;
            }
            placeholder = LayoutInflater.from(actual.getContext()).inflate(layout, parent, false);
            paint(placeholder, colorRes);
            int index = parent.indexOfChild(actual);
            parent.removeViewAt(index);
            parent.addView(placeholder, index, actual.getLayoutParams());
        }

        @Override
        public void hide() {
            if (placeholder == null || placeholder.getParent() == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) placeholder.getParent();
            int index = parent.indexOfChild(placeholder);
            parent.removeViewAt(index);
            parent.addView(actual, index, placeholder.getLayoutParams());
        }
    }

    static final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int count;
        private final int colorRes;

        PlaceholderAdapter(int layout, int count, int colorRes) {
            this.layout = layout;
            this.count = count;
            this.colorRes = colorRes;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            paint(view, colorRes);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
