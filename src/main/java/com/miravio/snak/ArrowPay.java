/*
 * Application class holding process-wide helpers. A static instance set in the constructor backs
 * getContext, a lazily built Retrofit client is shared through getRetrofit, and two methods report
 * connectivity. onCreate starts the ad SDKs and, in debug builds, StrictMode logging.
 */
package com.miravio.snak;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;

import app.ui.AdsInitializer;
import app.ui.PreferenceHelper;

import com.google.android.gms.ads.MobileAds;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ArrowPay extends Application {
	public static ArrowPay instance;
	public static Retrofit retrofit;

	/**
	 * Assigning instance here, before onCreate, lets getContext work as soon as the Application
	 * object exists.
	 */
	public ArrowPay(){
		instance = this;
	}

	public static Retrofit getRetrofit() {
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
		clientBuilder.connectTimeout(100L, TimeUnit.SECONDS);
		clientBuilder.readTimeout(100L, TimeUnit.SECONDS);
		OkHttpClient client = clientBuilder.build();

		// The new OkHttpClient with 100-second connect and read timeouts is used only on this
		// first build; later calls return the cached Retrofit.
		if(retrofit==null){
			Retrofit.Builder builder = new Retrofit.Builder();
			// The system property "api.url" overrides the base URL when it is set.
			builder.baseUrl(System.getProperty("api.url", "https://backend.example/119_api/index.php/"));
			builder.client(client);
			builder.addConverterFactory(GsonConverterFactory.create());
			retrofit = builder.build();

		}
		return retrofit;
	}

	
	public static Context getContext(){
		return instance;
	}
	
	public static boolean isMobileConnected() {
		boolean connected = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nInfo = cm.getActiveNetworkInfo();
			// With no active network or on any exception, the method returns false; otherwise only
			// a connected mobile network gives true.
			connected = nInfo.getType() == ConnectivityManager.TYPE_MOBILE;
			connected = connected && nInfo.isConnected();
		}
		catch (Exception ignored) {
		}
		return connected;
	}

	public static boolean isNetworkConnected(){
		boolean connected = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo nInfo = cm.getActiveNetworkInfo();
			connected = nInfo != null && nInfo.isConnected();
		}
		catch (Exception ignored) {
		}
		return connected;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
        MobileAds.initialize(this, PreferenceHelper.getString2("appId"));
        // MobileAds starts in every process, but the early return keeps AdsInitializer and
        // StrictMode out of the Audience Network ads process.
        if(AudienceNetworkAds.isInAdsProcess(this)){
            return;
        }
        AdsInitializer.initialize(this);
		if (BuildConfig.DEBUG) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
        }
	}
	
}
