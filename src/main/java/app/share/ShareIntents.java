/*
 * Builds a share chooser Intent from a ShareContent. Per-app targeted intents are gathered into
 * the caller's extraIntents list and offered as the chooser's initial intents. On API 28 and
 * below, HTML and plain-text SEND intents are resolved against installed activities, one intent
 * per activity, and the last gathered intent becomes the chooser's base. On newer versions, the
 * chooser wraps a plain-text intent and only email-like HTML targets are added. A shared set of
 * activity names, threaded through the builders, keeps each app from appearing twice.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Generates a Share Intent, with app filtering.
 */

public abstract class ShareIntents {

	/**
	 * The HTML body is wrapped in html tags, and the link goes in EXTRA_TEXT as a fallback for
	 * apps that ignore EXTRA_HTML_TEXT.
	 */
	private static List buildHtmlIntents(Activity activity,ShareContent shareContent,Set uniqueApps){
		if (TextUtils.isEmpty(shareContent.getHtml()))
			return Collections.emptyList();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/html");
		intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getSubject());
		intent.putExtra(Intent.EXTRA_HTML_TEXT, "<html>"+ shareContent.getHtml() +"</html>" );
		intent.putExtra(Intent.EXTRA_TEXT, shareContent.getLink());
		return buildIntentList(activity, "text/html",intent,uniqueApps);
		
	}
	private static List buildPlainTextIntents(Activity activity,ShareContent shareContent,Set uniqueApps){
		// Returns nothing unless the text is non-empty, since only the text is put into the
		// intent.
		if (TextUtils.isEmpty(shareContent.getText()))
			return Collections.emptyList();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, shareContent.getText());
		intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getSubject());
		return buildIntentList(activity, "text/plain",intent,uniqueApps);
	}
	
	/**
	 * Resolves which activities accept the template and returns one copy of it per activity. If
	 * none resolve, it returns an empty list.
	 */
	private static List buildIntentList(Activity activity, String type,Intent templateIntent,Set uniqueApps){
		List lri = queryActivities(activity, templateIntent);
		if (lri.size() == 0)
			return Collections.emptyList();
		return createTargetIntents(lri, templateIntent, uniqueApps);
	}
	private static List createTargetIntents(List lri, Intent intent,Set uniqueApps) {
		List targetedShareIntents = new ArrayList();
		for (ResolveInfo info : (List<ResolveInfo>) lri) {
			ActivityInfo activityInfo = info.activityInfo;
			String packageName = activityInfo.packageName;
			// Deduplicates by activity class name across calls. HTML intents are built first, so
			// an activity handling both types keeps its HTML version.
			if (uniqueApps.contains(activityInfo.name))
				continue;

			Log.d("buildListIntents", "Found:"+info.activityInfo.name);
			// Cloning keeps the template's action, type and extras, and setClassName pins each
			// copy to one activity.
			Intent targetedShareIntent = (Intent)intent.clone(); 
			targetedShareIntent.setClassName(packageName, info.activityInfo.name); 
			targetedShareIntents.add(targetedShareIntent);
			uniqueApps.add(info.activityInfo.name);
		}
		return targetedShareIntents;
	}
	
	/** 
	 * @param chooserTitle - title of share chooser
	 * @param extraIntents - list that receives the extra intents offered in the chooser
	 * @return Intent
	 */
	public static Intent createShareIntent(Activity activity, ShareContent shareContent,String chooserTitle,List extraIntents){
		
		// Activity names already turned into targeted intents are collected here. The HTML and
		// plain-text builders consult and add to it in order.
		Set uniqueApps = new HashSet();
		boolean hasTwitterApp = ShareIntents.isPackageInstalled(activity, "com.twitter.android");
        if (hasTwitterApp) {
        	// The caller's list is mutated. The hard-coded package gets a dedicated intent when it
        	// is installed.
        	extraIntents.add(ShareIntents.createTwitterIntent(shareContent));
        	uniqueApps.add("com.twitter.android");
        }
	    Intent chooserIntent = null;
	    
	    if ( Build.VERSION.SDK_INT  <= Build.VERSION_CODES.P) {

        
                extraIntents.addAll(ShareIntents.buildHtmlIntents(activity, shareContent,uniqueApps));
                extraIntents.addAll(ShareIntents.buildPlainTextIntents(activity, shareContent,uniqueApps));
                
                // Used only if no extra intents were gathered: an empty SEND chooser.
                chooserIntent = Intent.createChooser(new Intent(Intent.ACTION_SEND), chooserTitle );
                if (extraIntents.size() > 0) {
                	//make last one intent the chooser
                	chooserIntent = Intent.createChooser((Intent) extraIntents.remove(extraIntents.size() - 1), chooserTitle );
                	chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) extraIntents.toArray(new Parcelable[extraIntents.size()]));
                }

        }
        else { //if>Android P (api 28)
        
            Intent templateIntent = new Intent(Intent.ACTION_SEND);
	        templateIntent.setType("text/plain");
	        templateIntent.putExtra(Intent.EXTRA_TEXT, shareContent.getText());
	        templateIntent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getSubject());
	        // The flag is carried by the template that the chooser wraps.
	        templateIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION );
        
            chooserIntent = Intent.createChooser(templateIntent,chooserTitle);
            List templateEmailIntents = buildHtmlIntents(activity, shareContent,uniqueApps);
            for(Intent intent: (List<Intent>) templateEmailIntents ) {
	          try {
	          	String pkg = intent.getComponent().getPackageName();
	          	// Only HTML targets in the listed packages, or whose class name contains "email"
	          	// or "compose", are added. Any exception while inspecting an intent skips it.
	          	if ( pkg.equals("com.google.android.gm") || pkg.equals("com.microsoft.office.outlook") || intent.getComponent().getClassName().contains("email") || intent.getComponent().getClassName().contains("compose")) {
	          		extraIntents.add(intent);
	              }
	          } catch(Exception ex ) {}
        	
            }

            if (extraIntents.size() > 0) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) extraIntents.toArray(new Parcelable[extraIntents.size()]));
            }
            
        }
        return chooserIntent;
	}
	
	public static Intent createTwitterIntent(ShareContent shareContent){
	    Intent templateIntent = new Intent(Intent.ACTION_SEND);
        templateIntent.setType("text/plain");
        // EXTRA_TEXT joins the text, a newline, the link, a space and the title. Any null field
        // appears as the text "null".
        templateIntent.putExtra(Intent.EXTRA_TEXT, shareContent.getText() + "\n" + shareContent.getLink()+ " " + shareContent.getTitle());
        templateIntent.setPackage("com.twitter.android");
        return templateIntent;
	}
	
	private static List queryActivities(Context context,Intent intent){
		return context.getPackageManager().queryIntentActivities(intent, 0);
	}
	
    private static boolean isPackageInstalled(Context context, String packagename) {
        boolean found = false;
        try {
        	// getApplicationInfo throws NameNotFoundException for an absent package, which leaves
        	// found false.
        	if (context.getPackageManager().getApplicationInfo(packagename, 0) != null)
        		found = true;
        }
        catch(PackageManager.NameNotFoundException e) { }
        return found;
    }

}
