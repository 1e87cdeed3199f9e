/*
 * A button that disables itself and counts down in whole seconds once initTime is called, then
 * re-enables with its prompt text. Each second a Timer thread posts an empty message to the
 * handler. The handler updates the text and the remaining time on the thread that owns it. It
 * cancels the timer once time goes negative.
 */
package com.torvorix.aier.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * class:TimeButton
 * 
 * description: 倒计时组件
 * 
 */
public class TimeButton extends Button {

	private long lenghts = 60 * 1000;// 倒计时长度,这里给了默认60秒
	private String textafter = "秒后重新获取";
	private String textbefore = "点击获取验证码";
	private String TIME = "time";
	private String CTIME = "ctime";
	private Timer timer;
	private TimerTask timerTask;
	private long time;
	private Context mcontext;


	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The text is shown before the decrement, so the default 60000 shows 60 down to 0. On
			// the tick that shows 0, time drops to -1000, which re-enables the button and restores
			// its prompt.
			TimeButton.this.setText(time / 1000 + textafter);
			time -= 1000;
			if (time < 0) {
				TimeButton.this.setEnabled(true);
				TimeButton.this.setText(textbefore);
				clearTimer();
			}

		}
	};

	public TimeButton(Context context) {
		super(context);
	}

	public TimeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mcontext = context;
	}

	private void clearTimer() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * 
	 * Description 开始倒计时
	 * 
	 */
	public void initTime() {

		setEnabled(false);
		time = lenghts;
		timerTask = new TimerTask() {

			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}

		};

		timer = new Timer();
		timer.schedule(timerTask, 0, 1000);

	}

}
