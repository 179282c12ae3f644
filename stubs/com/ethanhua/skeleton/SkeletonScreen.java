// Stand-in for Skeleton's SkeletonScreen (com.ethanhua:skeleton, not served): a placeholder shown
// in place of real content until hidden.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
