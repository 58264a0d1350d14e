package app.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import host.ActivityHost;
import model.MediaLink;

public class MessageFragment extends Fragment {
	private View rootView;
	private MediaLink message;

	public MessageFragment() {

	}

	public static Fragment newInstance(Bundle bn){
		Fragment fragment=new MessageFragment();
		fragment.setArguments(bn);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(res.LayoutRes.message, container, false);
		// Requires arguments that hold a "message" MediaLink parcelable.
		message = getArguments().getParcelable("message");
		WebViewClient wc = new WebViewClient() {
			
			public boolean shouldOverrideUrlLoading(WebView webView, String urlStr) {
				String[] parts=urlStr.split(":");
				Activity activity=(Activity) webView.getContext();
				
				if (parts.length>1 && parts[0].equals("vfapp")){
					if (parts[1].equals("//close")){
						try{
							((ActivityHost)activity).closeFragment("f_message");
						}catch(Exception err){
							
						}
					}
					else if (parts[1].equals("//openAppStore")){
						try {
		                    // Tries the market: scheme first. If no store app can handle it, the
		                    // web listing loads inside this WebView.
		                    activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + "com.torvivo.fizz")));
		                } catch (ActivityNotFoundException anfe) {
		                	webView.loadUrl("https://play.google.com/store/apps/details?id=" + "com.torvivo.fizz");
		                }
					}			
					
				} else if (parts[0].startsWith("http")) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlStr)));
				} else{
					// Returning false lets the WebView load the URL itself; true means the URL was
					// handled here.
					return false;
				}
				return true;
			}
		};


		WebView webview = (WebView)rootView.findViewById(res.IdRes.contentWebView);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(wc);

		webview.loadUrl(message.getFullUrl());

		return rootView;
	}
}
