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

public class WebPageFragment extends BaseListenerFragment {
	private View rootView;
	String url=null;
	
	public WebPageFragment() {
		
	}
	
	public static Fragment newInstance(Bundle bn){
		Fragment fragment=new WebPageFragment();
		fragment.setArguments(bn);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(res.LayoutRes.webPage, container, false);

		WebViewClient wc = new WebViewClient(){
			
			public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
				String[] parts=urlStr.split(":");
				Activity activity=(Activity) view.getContext();
				
				if(parts.length>1 && parts[0].equals("vfapp")){
					if(parts[1].equals("//close")){
						try{
							((ActivityHost)activity).closeFragment("f_load_url");
						}catch(Exception e){
							
						}
					}
					else if(parts[1].equals("//openAppStore")){
						// Tries the market: scheme first, and loads the web listing in this view
						// when no store app can handle it.
						try {
		                    activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + "com.torvivo.fizz")));
		                } catch (ActivityNotFoundException anfe) {
		                	view.loadUrl("https://play.google.com/store/apps/details?id=" + "com.torvivo.fizz");
		                }
					}			
					
				}
				else if(parts[0].startsWith("http")){
					activity.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlStr)));
				}
				else{
					// False lets the WebView navigate normally, while true marks the URL as
					// handled.
					return false;
				}
				return true;
			}
		};

		// Without arguments or a "url" key, the WebView stays blank and is never given the client
		// or the JavaScript setting.
		if(getArguments()!=null){
			
			if(getArguments().containsKey("url")){
				url=getArguments().getString("url",null);
				WebView webview = (WebView)rootView.findViewById(res.IdRes.webView); 
				webview.getSettings().setJavaScriptEnabled(true);
				webview.setWebViewClient(wc);
				webview.loadUrl(url);
			}
		}

		return rootView;
	}
}
