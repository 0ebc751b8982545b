package com.selbevia.quranlite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import fontdetect.MyanmarFontDetector;
import rabbit.Rabbit;

import java.util.HashMap;

public final class SplashActivity extends AppCompatActivity {
	public HashMap viewCache;
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		// cached view lookup
		int lSplashTextId = R.id.splash_text;
		if (viewCache == null) {
			viewCache = new HashMap<>();
		}
		View lView = (View) viewCache.get(lSplashTextId);
		if (lView == null) {
			lView = findViewById(lSplashTextId);
			viewCache.put(lSplashTextId, lView);
		}
		TextView splash_text = (TextView) lView;

		Intrinsics.checkNotNullExpressionValue(splash_text, "splash_text");

		// The text is shown as-is when isUnicode() is true; otherwise it is passed through uni2zg first.
		splash_text.setText(MyanmarFontDetector.INSTANCE.isUnicode() ? getString(R.string.splashtext1) : Rabbit.uni2zg(getString(R.string.splashtext1)));

		// After 3000 ms the main screen is started. The splash is finished so Back does not return
		// to it. The Handler posts to the looper of the thread running onCreate.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				Activity context = SplashActivity.this;
				context.startActivity(new Intent(context, MainActivity.class));
				finish();
			}
		}, 3000);
	}

	// A splash left before the delay ends neither opens the main screen nor stays held by the task.
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
