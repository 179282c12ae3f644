/*
 * A button that requests a verification code and then counts down before it can be pressed again.
 * init wires the click: when the captcha flag is on and the label is not the voice-code prompt, a
 * web verification dialog runs first and stores its ticket and random string before
 * startCountdown; otherwise startCountdown runs at once. startCountdown runs the caller's send
 * step, then disables the button and relabels it every second. At zero it re-enables the button
 * with the default text or, when voice codes are allowed, the voice-code prompt, and records that
 * end state in flags for callers to read.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.widget.dialog.WebViewVerificationDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GetCodeButton extends AppCompatButton {

    /**
     * Rebuilt by every startCountdown call; it emits the seconds left.
     */
    public Observable<Long> countdown;

    public Consumer<Long> countdownObserver;

    /**
     * Handle to the running countdown; startCountdown disposes the old one before subscribing
     * again, so a new countdown replaces the previous one.
     */
    public Disposable countdownDisposable;

    /**
     * ticket and ranStr come from the verification dialog and are only exposed through the
     * getters; the button does not read them.
     */
    public String ticket;

    public String ranStr;

    public boolean enableVoiceCode;

    /**
     * endSend becomes true only when a tick of 0 arrives and false on every earlier tick;
     * countOver is true while a finished countdown, or setCountOver(true), shows the voice-code
     * prompt.
     */
    public boolean endSend;
    public boolean countOver;
    /**
     * Only stored and returned through its getter.
     */
    public boolean sendVoiceCode;

    public Activity activity;

    /**
     * Label shown at init, after reset, after the dialog closes and after a countdown error.
     */
    public String defaultText = "获取验证码";

    public GetCodeButton(Context context) {
        super(context);
    }

    public GetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The chain waits 500 ms and switches to the main thread before running before. The Boolean it
     * emits is only logged and does not decide whether the countdown starts. If before emits
     * nothing, the button is never disabled.
     */
    public final void startCountdown(int second, Function<Object, ObservableSource<Boolean>>  before) {
        dispose();
        countdown = Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(before)
                .flatMap(aBoolean -> {
                    Log.i("Ghunt", "apply: "+ aBoolean);
                    Log.i("Ghunt", "setenable-5: "+ false);
                    RxView.enabled(GetCodeButton.this).accept(false);
                    RxTextView.text(GetCodeButton.this).accept("重新发送(" + second + "秒)");
                   // Example with second = 60: the label first reads 60, interval emits 0, 1, …
                   // and take stops after 60 values, and the map turns them into 59 down to 0, so
                   // the last tick is 0.
                   return Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                           .take(second)
                           .map(aLong -> second -(aLong + 1));
                })
                .observeOn(AndroidSchedulers.mainThread());

        countdownObserver=  new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        endSend = aLong == 0;
                        if (aLong == 0) { // 重新发送
                            Log.i("Ghunt", "setenable-6: "+ true);
                            RxView.enabled(GetCodeButton.this).accept(true);
                            if (enableVoiceCode) { // 允许语音验证码
                                RxTextView.text(GetCodeButton.this).accept("收不到验证码？");
                                countOver = true;
                            } else {
                                RxTextView.text(GetCodeButton.this).accept(defaultText);
                                countOver = false;
                            }
                        } else {
                            RxTextView.text(GetCodeButton.this).accept("重新发送(" + aLong + "秒)");
                        }
                    }
                };

        // An error from before or from the countdown ends the chain; the button is then enabled
        // again with the default text so another send can be tried.
        countdownDisposable = countdown.subscribe(countdownObserver, throwable -> {
            Log.i("Ghunt", "countdown error: " + throwable);
            setEnabled(true);
            setText(defaultText);
        });
    }

    /**
     * @param second 发送验证码后禁止再次发送的时长（秒）
     * @param before 开始倒计时前执行的发送操作
     */
    public void init(final Activity activity, final int second,
                     final Function<Object, ObservableSource<Boolean>>  before) {
        setText(defaultText);
        final SharedPreferMagic sharedPreferMagic = SharedPreferMagic.getInstance();

        this.activity = activity;

        RxView.clicks(this)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The label check lets a click on the voice-code prompt skip the captcha;
                    // throttleFirst drops any click within one second of the last one let through.
                    if (!getText().toString().contains("收不到") &&
                            sharedPreferMagic.isCaptchaOpen()) { // 人机验证
                        WebViewVerificationDialog verificationDialog = new WebViewVerificationDialog(activity);
                        // A successful verification stores the ticket and random string, then
                        // starts the countdown with the same second and before.
                        verificationDialog.setOnVerifyListener((t, randstr) -> verifyAndSend(second, before, t, randstr));
                        verificationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // accept declares a checked Exception, which onDismiss cannot
                                // throw, so it is rethrown unchecked.
                                try {
                                    Log.i("Ghunt", "setenable-4: "+ true);
                                    RxView.enabled(GetCodeButton.this).accept(true);
                                    RxTextView.text(GetCodeButton.this).accept(defaultText);
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                        Log.i("Ghunt", "init:   "+ ApiUrl.WebApp.captchaUrl());
                        verificationDialog.setWebViewUrl(sharedPreferMagic.getCaptchaUrl());
                        verificationDialog.show();
                    } else { // 直接发送
                        startCountdown(second, before);
                    }
                });
    }

    /**
     * 倒计时是否已结束
     */
    public boolean isEndSend() {
        return endSend;
    }

    /**
     * Cancels any countdown and restores the enabled default state; endSend and countOver keep
     * their values.
     */
    public void reset() {
        Log.i("Ghunt", "reset: ");
        dispose();
        setEnabled(true);
        Log.i("Ghunt", "setenable-1: "+ true);
        setText(defaultText);
    }

    public void setSendVoiceCode(boolean sendVoiceCode) {
        this.sendVoiceCode = sendVoiceCode;
    }

    public boolean isSendVoiceCode() {
        return sendVoiceCode;
    }

    /**
     * 是否允许语音验证码
     */
    public void setEnableVoiceCode(boolean enable) {
        this.enableVoiceCode = enable;
        // Turning voice codes off also clears countOver; turning them on leaves countOver as it is
        // until the next countdown ends.
        if (!enable) {
            this.countOver = false;
        }
    }

    public void setCountOver(boolean countOver) {
        Log.i("Ghunt", "setCountOver--: "+ countOver);
        this.countOver = countOver;
        // Only true cancels the countdown and shows the voice-code prompt on an enabled button;
        // false only stores the flag.
        if (countOver) { // 才启用
            dispose();
            setEnabled(true);
            Log.i("Ghunt", "setenable-2: "+ true);
            setText("收不到验证码？");
        }
    }

    private void verifyAndSend(int second, Function<Object, ObservableSource<Boolean>> before,
                               String ticket, String randstr) {
        Log.i("Ghunt", "iticket received");
        setTicket(ticket);
        setRanStr(randstr);
        startCountdown(second, before);
    }

    public boolean isCountOver() {
        return countOver;
    }

    public void dispose() {
        // Skips a handle that is null before the first countdown or has already been disposed.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRanStr() {
        return ranStr;
    }

    public void setRanStr(String ranStr) {
        this.ranStr = ranStr;
    }
}
