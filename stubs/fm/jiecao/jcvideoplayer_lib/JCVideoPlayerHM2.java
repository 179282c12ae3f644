// Stand-in for the jiecao package's JCVideoPlayerHM2 (no served build has it): the standard player,
// under the name the code uses.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;

public class JCVideoPlayerHM2 extends JCVideoPlayerStandard {

    public JCVideoPlayerHM2(Context context) {
        super(context);
    }

    public JCVideoPlayerHM2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
