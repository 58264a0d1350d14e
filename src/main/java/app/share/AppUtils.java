/*
 * Static helpers used across the share feature, with no shared mutable state beyond the compiled
 * phone pattern. They cover free storage space, date string conversion, device and CPU details,
 * network checks, input validation (JSON, email, phone), MD5 hex hashing, an email-only share
 * chooser, and alert dialogs. Most dialog helpers take an optional Refreshable and call its
 * refresh() when the user dismisses the dialog, so callers can reload their screen afterwards.
 */
package app.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Patterns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.torvivo.fizz.R;

/**
 * Utilities class
 */
public abstract class AppUtils {

	/**
	 * The second alternative accepts a bare run of digits with an optional leading + or x, e.g.
	 * "+15551234". The first alternative allows up to two optionally parenthesised groups followed
	 * by digit groups, separated by single spaces, dots, dashes or commas.
	 */
	public final static Pattern phonePattern =Pattern
	.compile("^(([^\\.\\-\\,a-wy-z]([\\(]?(\\+|[x])?\\d+[\\)]?)?[\\s\\.\\-\\,]?([\\(]?\\d+[\\)]?)?[\\s\\.\\-\\,]?(\\d+[\\s\\.\\-\\,]?)+[^\\.\\-\\,a-z])|((\\+|[x])?\\d+))$");

	/**
	 * Returns the amount of free space (in bytes) in the partition corresponding to a given File object.
	 *
	 * @param path the file whose partition's free space is determined
	 * @return the amount of free space in bytes
	 */
	public static long getFreeSpace(File path) {
		// StatFs reports the filesystem holding the path, so any file or directory on that
		// partition gives the same answer.
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		// Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
		// 4,096,000. Both are widened to long first, so large partitions do not overflow int.
		return availableBlocks * blockSize;
	}

	/**
	 * Returns the amount of free space for a given number of bit units.
	 *
	 * @param context the context to get free units from, used for the private filesDir
	 * @param numBits the number of bit units to determine the amount of free space of
	 * @return the number of bit units that we have free space left to store
	 */
	public static long getFreeStorageUnits(Context context, int numBits) {
		// Measures the partition holding the app's private files directory, which is where the
		// units would be stored.
		File privateFilesDir = context.getFilesDir();
		if (privateFilesDir != null) {
			// Converts bits to whole bytes with integer division, e.g. 32 bits become 4 bytes, so
			// the result is free bytes divided by 4.
			int numBytes = numBits / 8;
			return AppUtils.getFreeSpace(privateFilesDir) / numBytes;
		} else {
			// -1 signals that the files directory was unavailable, as opposed to a real count.
			return -1;
		}
	}

	/**
	 * Formats date from yyyy-MM-dd HH:mm:ss to MMMM dd, yyyy.
	 */
	public static String formatDateLong(String date) {
		// Empty input and the literal text "null" are passed back unchanged rather than parsed.
		if (date == null || date.contentEquals("") || date.contentEquals("null")) {
			return date;
		}

		try {
			// Input must match the pattern "yyyy-MM-dd HH:mm:ss". The time part is parsed but
			// dropped by the output pattern.
			SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date pubDate = inputFormatter.parse(date);

			// MMMM gives the full month name in the device's default locale.
			SimpleDateFormat outputFormatter = new SimpleDateFormat(
				"MMMM dd, yyyy");
			return outputFormatter.format(pubDate);
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparseable input is returned as is, so callers always get something displayable.
			return date;
		}
	}

	/**
	 * Uses SimpleDateFormat to convert utc to the device's local time
	 */
	public static String convertUtcToLocal(String date) {
		if (date == null || date.contentEquals("") || date.contentEquals("null")) {
			return date;
		}

		Date firstDate = null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Parsing in UTC fixes the instant. Switching the zone on the same formatter before
		// format() shifts the clock time, e.g. 10:00:00 UTC prints as 12:00:00 in a UTC+2 default
		// zone.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		try {
			firstDate = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			// Unlike formatDateLong, a parse failure yields null, not the input.
			return null;
		}

		sdf.setTimeZone(TimeZone.getDefault());
		String formattedDate = sdf.format(firstDate);

		return formattedDate;
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	/**
	 * Builds a plain-text report of manufacturer, model and screen size in pixels, followed by the
	 * raw contents of /proc/cpuinfo.
	 */
	public static String getDeviceInfo(Context context) {
		StringBuilder infoBuilder = new StringBuilder();

		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		int screenWidth = metrics.widthPixels;
		int screenHeight = metrics.heightPixels;

		infoBuilder.append("MANUFACTURER:" + Build.MANUFACTURER);
		infoBuilder.append("\n");
		infoBuilder.append("MODEL:" + Build.MODEL);
		infoBuilder.append("\n");
		infoBuilder.append("RESOLUTION:" + screenWidth + " x "
				+ screenHeight);
		infoBuilder.append("\n\n");

		// If /proc/cpuinfo is missing or unreadable, the report simply ends after the resolution
		// line. A read error keeps whatever lines were appended before it.
		File file = new File("/proc/cpuinfo");
		if (file.exists()) {

			try {
				BufferedReader reader = new BufferedReader(
						new FileReader(file));
				String line = "";
				while ((line = reader.readLine()) != null) {
					String deviceSpecs = line + "\n";
					infoBuilder.append(deviceSpecs);
				}
				reader.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return infoBuilder.toString();
	}

	public static String longToString(long num) {
		StringBuilder sb = new StringBuilder();
		 
        // Both -1 and 0 map to an empty string, so "unknown" and zero display as blank fields.
        if(num != -1 && num!=0)
        	sb.append(num);

		return sb.toString();
	}

	/**
	 * Checks whether the device is connecting to a network.
	 *
	 * @param c android.content.Context object to check for an active network
	 * @return <code>true</code> if device is connecting to a network
	 * 	<code>false</code> otherwise
	 */
	public static boolean isNetworkConnected(Context c) {
		boolean isConnected = false;

		// A null context, a missing service or a null array all fall through to false.
		if (c != null) {
			ConnectivityManager connect = (ConnectivityManager) c
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (connect != null) {
				NetworkInfo[] info = connect.getAllNetworkInfo();
				if (info != null) {
					for (int i = 0; i < info.length; i++) {
						// Any single connected network, of whatever type, is enough to return
						// true.
						if (info[i].getState() == NetworkInfo.State.CONNECTED) {
							isConnected = true;
							break;
						}
					}
				}
			}
		}

		return isConnected;
	}

	/**
	 * Validates JSON string to either be a JSONObject or JSONArray
	 *
	 * @param jsonStr
	 * @return <code>true</code> if a JSONObject or JSONArray
	 * 	<code>false</code> otherwise
	 */
	public static boolean isJsonValid(String jsonStr) {
		// Tries an object first and then an array, so "[1,2]" fails the first parse, passes the
		// second and returns true. Bare values such as a number fail both.
		try {
			new JSONObject(jsonStr);
		} catch (JSONException ex) {
			// e.g. in case JSONArray is valid as well...
			try {
				new JSONArray(jsonStr);
			} catch (JSONException ex1) {
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Leading and trailing whitespace is trimmed before matching the platform email pattern.
	 */
	public final static boolean isValidEmail(CharSequence target) {
	    if (target == null)
	        return false;		    
	    else 
	    	return Patterns.EMAIL_ADDRESS.matcher(
	                target.toString().trim()).matches();		
	}
	

	
	public final static boolean isValidPhone(CharSequence phone) {
		
		// The whole input must match, because matches() is used instead of find().
		return phonePattern.matcher(phone).matches();
		

	}
	
	public static String md5Hash(String toEncrypt) {
		try{
			final MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(toEncrypt.getBytes());
			final byte[] bytes = digest.digest();
			// Signum 1 makes the digest a positive number, so the hex string never carries a minus
			// sign.
			final BigInteger bi = new BigInteger(1, bytes);
	
			return bi.toString(16);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return "";
	}
	
	public static Intent createEmailIntent(Activity activity, String shareSubject, String shareBody) {
		// A mailto SENDTO intent is used only as a probe. The activities that resolve it are taken
		// to be email clients.
		Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "user@example.com", null));
		List<ResolveInfo> resolveInfo = activity.getPackageManager().queryIntentActivities(
				intent, 0);
		List<LabeledIntent> emailIntentList = new ArrayList<LabeledIntent>();
		for (ResolveInfo ri : resolveInfo) {
			String packageName = ri.activityInfo.packageName;
			// Each client gets an ACTION_SEND text/plain intent pinned to its activity. After the
			// loop, intent refers to the last one built.
			intent = new Intent();
			intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
			intent.setAction(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
			intent.putExtra(Intent.EXTRA_TEXT, shareBody);
			emailIntentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(activity.getPackageManager()).toString(), ri.icon));
		}
		// The last labeled intent is dropped from the list because that same intent becomes the
		// chooser's base at 280, which avoids listing it twice. With no matches, intent is still
		// the mailto probe and the list stays empty.
		if(emailIntentList.size()>=1)
			emailIntentList.remove(emailIntentList.size()-1); 
		
		Intent openInChooser = Intent.createChooser(intent, "Choose Email " );
		if (emailIntentList.size() > 0)
			openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,	emailIntentList.toArray(new LabeledIntent[emailIntentList.size()]));
		
		return openInChooser;
		
	}
	
    public static int toIntSafe(long longValue) {
    	
        // Out-of-range values collapse to -1 instead of wrapping on the cast.
        if (longValue < Integer.MIN_VALUE || longValue > Integer.MAX_VALUE)
            return -1;
        
        return (int) longValue;
    }
	
	/**
	 * Titled with the app_title string resource. The single OK button triggers refresh if a
	 * Refreshable was given.
	 */
	public static void showMessageDialog(Context act, String message, final Refreshable refreshable){

		String title = act.getString(R.string.app_title);
    	
		new AlertDialog.Builder(act)
        .setTitle(title)   
        .setMessage(message)      	  
        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { 
            	if (refreshable != null)
            		refreshable.refresh();
            }
         }) 
         .setIcon(R.drawable.ic_launcher)
         .show();
    }
    
	public static void showNonCancelableDialog(Context act, String message, final Refreshable refreshable){

		String title = act.getString(R.string.app_title);

		// setCancelable(false) stops back-press dismissal, so the OK button is the only way out
		// and the only path to refresh.
		new AlertDialog.Builder(act)
		.setTitle(title).setCancelable(false)
		.setMessage(message)
		.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (refreshable != null)
					refreshable.refresh();
			}
		})
		.setIcon(R.drawable.ic_launcher)
		.show();
	}
    
    /**
     * Shows server-style errors from a Bundle under the app_error title by default. A null Bundle
     * shows an empty message.
     */
    public static void showErrorsDialog(Context act, Bundle b){

    	String title = act.getString(R.string.app_error);
    	String message="";
    	if (b!=null){
    		String jsonMessage = b.getString("message");
    	
    		ArrayList<String> errors = b.getStringArrayList("errors");
    		// Without an "errors" list, the "message" entry is the body. With one, "message"
    		// becomes the title and each error goes on its own line, e.g. ["a","b"] gives
    		// "a\nb\n".
    		if (errors == null){
    			message=jsonMessage;

    		}else{
    			title=jsonMessage;
    			for(int i=0;i<errors.size();i++){
    				message+=errors.get(i)+"\n";
    			}    		
    		}
    	}
    	
		// The OK handler does nothing beyond the dialog's default dismissal.
		new AlertDialog.Builder(act)
        .setTitle(title)   
        .setMessage(message) 
        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { 
            }
         }) 
         .setIcon(R.drawable.ic_launcher)
         .show();
    }
    
    /**
     * The title comes from the app_error string resource, as in showErrorsDialog.
     */
    public static void showInfoDialog(Context act, String message, final Refreshable refreshable){

		String title = act.getString(R.string.app_error);
    	
		new AlertDialog.Builder(act)
        .setTitle(title)   
        .setMessage(message)      	  
        .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {   
            	if (refreshable != null)
            		refreshable.refresh();
            }
         }) 
         .setIcon(R.drawable.ic_launcher)
         .show();
    }
	    
	/**
	 * The caller picks the title, the button label and whether the dialog can be cancelled.
	 */
	public static void showCustomDialog(Context act, String title, String message, String okLabel, boolean cancelable, final Refreshable refreshable){
    	
		Dialog alert = new AlertDialog.Builder(act)
        .setTitle(title)   
        .setMessage(message)
        .setCancelable(cancelable)
        .setNeutralButton(okLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {   
            	if (refreshable != null)
            		refreshable.refresh();
            }
         }).create();
		
	    // Cancelling by back press or an outside touch also calls refresh, so the Refreshable runs
	    // however the dialog closes. This only applies when cancelable is true.
	    alert.setOnCancelListener (new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
                 if (refreshable != null) 
                	 refreshable.refresh();		            
			}
		 });    
	    
	    alert.show();
	    
    }
	

	public static void showUnusedIconDialog(Context act, String title, String message, String okLabel, int iconId){
    }

    public static void showUnusedMessage(Context act, String message){
    } 
       

    public static void showUnusedDialog(Context act, String title, String message, String okLabel){
    }


}
