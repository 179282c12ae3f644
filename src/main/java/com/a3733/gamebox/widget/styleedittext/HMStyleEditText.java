/*
 * Rich text editor whose formatting comes from IHMStyle objects bound to toolbar views. bindView
 * makes a tap flip the style's active flag, mark the view selected and apply the style to the
 * current selection. onSelectionChanged works the other way, reading spans at the cursor or
 * selection to re-check the bold, italic and underline buttons. A text watcher, onDraw and
 * onTouchEvent pass edits, drawing and touches to every bound style, and getHtml(callback) starts
 * uploads on styles that implement IHMStyleUpload and reports the HTML once all have answered.
 */
package com.a3733.gamebox.widget.styleedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.a3733.gamebox.widget.styleedittext.help.ReplaceSpanHelp;
import com.a3733.gamebox.widget.styleedittext.style.HMBoldStyle;
import com.a3733.gamebox.widget.styleedittext.style.HMItalicStyle;
import com.a3733.gamebox.widget.styleedittext.style.HMUnderlineStyle;
import com.a3733.gamebox.widget.styleedittext.style.IHMStyle;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HMStyleEditText extends AppCompatEditText {

    public static final String logTag = HMStyleEditText.class.getSimpleName();
    /**
     * Static, so stopping it in one editor also stops style reactions in every other one; while it
     * is false the watcher ignores edits and long clicks are consumed.
     */
    public static boolean monitoring = true;
    /**
     * Both maps are keyed by the bound view's id, so binding two views with the same id keeps only
     * the last; onSelectionChanged re-creates the maps if they are null.
     */
    public HashMap<Integer, View> viewsById = new HashMap<>();
    public HashMap<Integer, IHMStyle> stylesById = new HashMap<>();

    public ReplaceSpanHelp replaceSpanHelp;

    public HMStyleEditText(@NonNull Context context) {
        this(context, null);
    }

    public HMStyleEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HMStyleEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * setupEditor creates replaceSpanHelp here in the constructor, so fromHtml can use it as soon
     * as the view exists.
     */
    private void initViews() {
        setupEditor();
        useSoftwareLayerOnAndroid8();
        initEditor();
    }

    private String getHtml() {
        return HtmlUtils.toHtml(getEditableText());
    }

    public static void startMonitor() {
        monitoring = true;
    }

    public static void stopMonitor() {
        monitoring = false;
    }

    //region Binding

    public HMStyleEditText bindView(View view, IHMStyle style) {
        if (view != null) {
            // Bind the view
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Integer viewId = view.getId();
                    // Check if text format is active or not
                    boolean active = !style.isActive();
                    // Mark the style has the opposite
                    setStyleChecked(viewId, style, active);
                    // Apply style on selected text
                    style.updateSpans(getEditableText(), getSelectionStart(), getSelectionEnd());
                    style.onInsertRequested();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Associate the view with an id
            viewsById.put(view.getId(), view);
            stylesById.put(view.getId(), style);

            // Only IHMStyleUpload can be added
            if (style instanceof IHMStyleUpload) {
                IHMStyleUpload iHMStyleUpload = (IHMStyleUpload) style;
                iHMStyleUpload.setUploadCallback(new IHMUploadCallback() {

                    @Override
                    public void onUploaded(int position, boolean isSuccess, String url) {
                        // Each upload answer lowers the pending count and counts successes. When
                        // the count reaches zero the callback gets isSuccess true only if every
                        // upload in the list succeeded, and gets the URL of the upload that
                        // answered last as msg.
                        pendingUploads--;
                        if (isSuccess) {
                            completedUploads++;
                        }
                        if (pendingUploads == 0) {
                            if (htmlCallback != null) {
                                htmlCallback.onHtmlReady(getHtml(),
                                        completedUploads == uploads.size(), url);
                            }
                        }
                    }
                });

                // Kept in bind order so getHtml(callback) can start each upload.
                uploads.add(iHMStyleUpload);
            }
        }

        return this;
    }

    /**
     * Works in two posted steps on the UI thread. The first appends the parsed HTML after any
     * existing text with monitoring off, so styles neither react to nor restyle it. The second
     * runs after that append and swaps remote images in through replaceSpanHelp. Monitoring is not
     * turned back on here.
     */
    public void fromHtml(String html) {
        post(new Runnable() {
            @Override
            public void run() {
                Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
                stopMonitor();
                getEditableText().append(spanned);
                post(new Runnable() {
                    @Override
                    public void run() {
                        replaceSpanHelp.replaceRemoteImages();
                    }
                });
            }
        });
    }

    public HashMap<Integer, IHMStyle> getBindingStyles() {
        return stylesById;
    }

    public interface GetHtmlCallback {
        void onHtmlReady(String html, boolean isSuccess, String msg);
    }

    public int pendingUploads = 0;
    public int completedUploads = 0;
    public GetHtmlCallback htmlCallback;

    public final List<IHMStyleUpload> uploads = new ArrayList<>();

    // 获取 html 数据，以及进行图片上传操作
    public void getHtml(GetHtmlCallback callback) {
        // A null callback does nothing, and with no upload styles the HTML is returned at once
        // with success true. Otherwise the counters reset, every upload starts, and the result
        // arrives later through the upload callback set in bindView.
        if (callback == null) {
            return;
        }

        this.htmlCallback = callback;
        if (uploads == null || uploads.isEmpty()) {
            // 如果没有图片需要上传，直接回调
            callback.onHtmlReady(getHtml(), true, "");
            return;
        }
        pendingUploads = uploads.size();
        completedUploads = 0;
        for (IHMStyleUpload iHMStyleUpload : uploads) {
            iHMStyleUpload.startUpload();
        }
    }

    /**
     * Counts only non-whitespace characters, so a b followed by a newline counts 2; null text
     * counts 0.
     */
    public int getTextLength() {
        if (getText() == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < getText().length(); i++) {
            if (!Character.isWhitespace(getText().charAt(i))) {
                count++;
            }
        }
        return count;
    }

    //endregion

    //region Editor

    public final void setupEditor() {
        setFocusableInTouchMode(true);
        setBackgroundColor(Color.WHITE);
        setInputType(
                InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        );

        // Returning true consumes the long click, so while monitoring is off the EditText's
        // default long-press selection does not start.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return !monitoring;
            }
        });

        replaceSpanHelp = new ReplaceSpanHelp(this);
    }

    /**
     * Sets the style's active flag and the selected state of whichever view is bound to viewId; if
     * either is missing, that part is skipped.
     */
    public final void setStyleChecked(Integer viewId, IHMStyle style, boolean isChecked) {
        if (style != null) {
            style.setActive(isChecked);
        }
        View boldView = viewsById.get(viewId);
        if (boldView != null) {
            boldView.setSelected(isChecked);
        }
    }

    public final void initEditor() {
        addStyleTextWatcher();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (IHMStyle entry : stylesById.values()) {
            entry.onDraw(canvas);
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        Spanned text = getEditableText();
        boolean isBold = false;
        boolean isItalic = false;
        boolean isUnderline = false;

        //Adjust the view when cursor moves
        if (selStart > 0 && (selStart == selEnd)) {
            //只是光标移动了，并没有选中文字

            CharacterStyle[] characterStyles = text.getSpans(selStart - 1, selStart, CharacterStyle.class);
            // With a bare cursor, only spans over the character just before it count, so the
            // buttons show that character's style; a cursor at position 0 goes to the selection
            // branch below.
            for (int i = 0; i < characterStyles.length; i++) {
                if (characterStyles[i] instanceof StyleSpan) {
                    if (((StyleSpan) characterStyles[i]).getStyle() == Typeface.BOLD) {
                        isBold = true;
                    } else if (((StyleSpan) characterStyles[i]).getStyle() == Typeface.ITALIC) {
                        isItalic = true;
                    } else if (((StyleSpan) characterStyles[i]).getStyle() == Typeface.BOLD_ITALIC) {
                        // 目前没有用到，选中文字才会可能用到
                    }

                } else if (characterStyles[i] instanceof UnderlineSpan) {
                    isUnderline = true;
                }
            }
        } else {
            //選中了文本或沒有文本被選用編輯器
            // Update style button states for current selection
            // First get the CharacterStyle spans of the text currently selected
            CharacterStyle[] characterStyles = text.getSpans(selStart, selEnd, CharacterStyle.class);
            // Find if the spans are StyleSpans and if their style is bold, italic etc.
            for (int i = 0; i < characterStyles.length; i++) {
                // A span counts only if it covers the whole selection: with bold over 2 to 8,
                // selecting 3 to 6 checks the bold button but 1 to 6 does not.
                if (characterStyles[i] instanceof StyleSpan) {
                    if (((StyleSpan) characterStyles[i]).getStyle() == Typeface.BOLD) {

                        // Only show the style button as active if
                        // the start of the CharacterStyle span is <= selection start
                        // and the end of the CharacterStyle span is >= selection end
                        if (text.getSpanStart(characterStyles[i]) <= selStart &&
                                text.getSpanEnd(characterStyles[i]) >= selEnd) {
                            isBold = true;
                        }

                    } else if (((StyleSpan) characterStyles[i]).getStyle() == Typeface.ITALIC) {
                        if (text.getSpanStart(characterStyles[i]) <= selStart &&
                                text.getSpanEnd(characterStyles[i]) >= selEnd) {
                            isItalic = true;

                        }
                    } else if (((StyleSpan) characterStyles[i]).getStyle() == Typeface.BOLD_ITALIC) {
                        if (text.getSpanStart(characterStyles[i]) <= selStart &&
                                text.getSpanEnd(characterStyles[i]) >= selEnd) {
                            isBold = true;
                            isItalic = true;
                        }
                    }
                } else if (characterStyles[i] instanceof UnderlineSpan) {
                    if (text.getSpanStart(characterStyles[i]) <= selStart &&
                            text.getSpanEnd(characterStyles[i]) >= selEnd) {
                        isUnderline = true;
                    }
                }
            }
        }

        // TextView's constructor can call onSelectionChanged before this subclass's field
        // initializers run, so the maps can still be null here.
        if (stylesById == null) {
            // Editor has not been created yet
            stylesById = new HashMap<>();
            viewsById = new HashMap<>();
        }

        // Update the text formatting toggle button according to the current formatting
        for (Integer viewId : stylesById.keySet()) {
            // Only bold, italic and underline styles are synced; other bound styles keep their
            // state.
            IHMStyle style = stylesById.get(viewId);
            boolean active = false;
            if (style instanceof HMBoldStyle) {
                active = isBold;
                setStyleChecked(viewId, style, active);
            } else if (style instanceof HMItalicStyle) {
                active = isItalic;
                setStyleChecked(viewId, style, active);
            } else if (style instanceof HMUnderlineStyle) {
                active = isUnderline;
                setStyleChecked(viewId, style, active);
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any style returning false swallows the event: the remaining styles and the normal
        // EditText handling are skipped.
        for (IHMStyle entry : stylesById.values()) {
            if (!entry.onTouchEvent(e)) {
                return false;
            }

        }
        return super.onTouchEvent(e);
    }

    public final void addStyleTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            public int startPos = 0;
            public int endPos = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!monitoring) {
                    return;
                }
                // Records the inserted range from start to start plus count, so typing one
                // character at index 5 gives 5 to 6. While monitoring is off this is skipped and
                // the previous range stays.
                startPos = start;
                endPos = start + count;
                for (IHMStyle entry : stylesById.values()) {
                    entry.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches run the same steps: an insert leaves endPos above startPos, while
                // a pure deletion makes them equal and is also logged. Styles first adjust their
                // spans to the change, then, if monitoring, apply themselves to the inserted
                // range.
                if (endPos > startPos) {
                    for (IHMStyle entry : stylesById.values()) {
                        entry.onSpanTextChanged(s, startPos, endPos); //Spanned take charge of deleting spans
                        if (monitoring) {
                            entry.updateSpans(s, startPos, endPos);
                        }
                    }
                } else {
                    Log.e(logTag, "User deletes: start == " + startPos + " endPos == " + endPos);
                    for (IHMStyle entry : stylesById.values()) {
                        entry.onSpanTextChanged(s, startPos, endPos); //Spanned take charge of deleting spans
                        if (monitoring) {
                            entry.updateSpans(s, startPos, endPos);
                        }
                    }
                }
            }
        });
    }

    public void useSoftwareLayerOnAndroid8() {
        // Only API level 26 matches exactly; other versions keep the default layer type.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    //endregion
}
