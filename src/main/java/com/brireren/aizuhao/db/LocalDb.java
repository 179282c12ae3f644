package com.brireren.aizuhao.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.lzy.okgo.model.Response;
import com.brireren.aizuhao.YXLDQApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

/**
 * Wraps three preference stores. Default preferences hold serialized objects, "APP" holds counts,
 * switches and times, and "USER_INFO" holds the token and user times. Suffixes "_count", "_switch"
 * and "_time" keep kinds apart. For example, "foo" is stored as "foo_switch" or "foo_time".
 */
public class LocalDb {
	public static LocalDb instance;
	public String tokenKey = "TOKEN";
	public String userPrefsName = "USER_INFO";
	public String appPrefsName = "APP";

	/**
	 * Singleton instance getter
	 * 
	 * @return LocalDb instance
	 */
	public static LocalDb getInstance() {
		if (instance == null) {
			instance = new LocalDb();
		}
		return instance;
	}

	/**
	 * Creates a shared preferences editor for a specific preference file
	 * 
	 * @param prefsName The name of the shared preferences file
	 * @return SharedPreferences.Editor for the specified file
	 */
	public SharedPreferences.Editor getNamedEditor(String prefsName) {
		return getNamedPreferences(prefsName).edit();
	}

	/**
	 * Creates a shared preferences editor for the app preferences
	 * 
	 * @return SharedPreferences.Editor for app preferences
	 */
	public SharedPreferences.Editor getAppEditor() {
		return getAppPreferences().edit();
	}

	/**
	 * Gets the application context
	 * 
	 * @return Application context
	 */
	public Context getContext() {
		return YXLDQApp.getInstance();
	}

	/**
	 * Creates a shared preferences editor for user preferences
	 * 
	 * @return SharedPreferences.Editor for user preferences
	 */
	public SharedPreferences.Editor getUserEditor() {
		return getUserPreferences().edit();
	}

	/**
	 * Serializes an object to a Base64 string in default shared preferences
	 * 
	 * @param object Object to save
	 * @param name Key name for storage
	 * @return true if successful, false otherwise
	 */
	public boolean saveObject(Object object, String name) throws Exception {
		// Objects live in default preferences, so clearAllPreferences leaves them and
		// clearDefaultPreferences removes them.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		
		String secureString;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = null;
		try {
			// The object must be Serializable, or writeObject throws and this returns false. Null
			// is written as a null marker, so saveObject(null, k) stores a non-empty string that
			// loadObject reads back as null.
			oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		// NO_WRAP keeps the value on one line; loadObject must decode with the same flag.
		secureString = new String(Base64.encode(baos.toByteArray(),Base64.NO_WRAP));
		try {
			baos.close();
			oos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(name, secureString);
		// commit writes synchronously and returns whether the write reached disk.
		return editor.commit();
	}

	/**
	 * Loads an object from default shared preferences
	 * 
	 * @param name Key name for storage
	 * @return Deserialized object, null if missing or failed
	 */
	public Object loadObject(String name) throws Exception {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		try {
			// A missing key and an empty stored string both yield null.
			String secureString = prefs.getString(name,"");
			if (secureString==null || secureString.equals("")) {
				return null;
			}
			byte [] bytes = Base64.decode(secureString.getBytes(),Base64.NO_WRAP);
			ByteArrayInputStream streamIn = new ByteArrayInputStream(bytes);
			ObjectInputStream ois = new ObjectInputStream(streamIn);
			Object obj = ois.readObject();
			streamIn.close();
			ois.close();
			return obj;
		} catch (Exception e) {}
		return null;
	}

	/**
	 * Gets the usage counter for an object and stores 1 in its place
	 * 
	 * @param name Object name to track usage count
	 * @return Count stored before this call, 1 on error
	 */
	public int getAndIncrementCount(String name) {
		// Returns the stored count, 0 the first time, then stores 1. The first call returns 0 and
		// every later call returns 1. If anything throws, 1 is returned.
		int ret = 1;
		try {
			// mark as used
			SharedPreferences prefs = getAppPreferences();
			int currentCount = prefs.getInt(name + "_count",0);
			prefs.edit().putInt(name + "_count",1).commit();
			ret = currentCount;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Gets the current usage count for an object without incrementing
	 * 
	 * @param name Object name to retrieve usage count for
	 * @return Current usage count
	 */
	public int getCount(String name) {
		// Returns 0 when nothing is stored; 1 only if the read throws.
		int ret = 1;
		try {
			SharedPreferences prefs = getAppPreferences();
			ret = prefs.getInt(name + "_count",0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Gets shared preferences for a specific preference file
	 * 
	 * @param prefsName The name of the shared preferences file
	 * @return SharedPreferences for the specified file
	 */
	public SharedPreferences getNamedPreferences(String prefsName) {
		// Mode 0 is Context.MODE_PRIVATE.
		return getContext().getSharedPreferences(prefsName,0);
	}

	/**
	 * Gets default app shared preferences
	 * 
	 * @return SharedPreferences for app preferences
	 */
	public SharedPreferences getAppPreferences() {
		return getNamedPreferences(appPrefsName);
	}

	/**
	 * Gets user-specific shared preferences
	 * 
	 * @return SharedPreferences for user preferences
	 */
	public SharedPreferences getUserPreferences() {
		return getNamedPreferences(userPrefsName);
	}

	/**
	 * Gets a string value from app preferences with default fallback
	 * 
	 * @param key Preference key
	 * @param defaultValue Default value to return if key not found
	 * @return String value from preferences or default value
	 */
	public String getAppString(String key, String defaultValue) {
		try {
			return getAppPreferences().getString(key, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * Checks if a feature switch is enabled
	 * 
	 * @param key Switch key name
	 * @return true if switch is enabled, false otherwise or on error
	 */
	public boolean isSwitchOn(String key) {
		try {
			return getAppPreferences().getBoolean(key+"_switch", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Sets a feature switch state
	 * 
	 * @param key Switch key name
	 * @param value true to enable, false to disable
	 */
	public void setSwitch(String key, boolean value) {
		try {
			getAppEditor().putBoolean(key+"_switch", value).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets a timestamp value from app preferences
	 * 
	 * @param key Time key name
	 * @return Timestamp in milliseconds or 0 if not found
	 */
	public long getTime2(String key) {
		try {
			// Shares the "_time" keys in APP with setCurrentTime, setTimeValue and
			// getTimeOrDefault. The user-time methods use the same suffix in USER_INFO, a separate
			// file.
			return getAppPreferences().getLong(key+"_time", 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Sets the current timestamp for a key
	 * 
	 * @param key Time key name
	 */
	public void setCurrentTime(String key) {
		try {
			// Wall-clock milliseconds since the epoch.
			getAppEditor().putLong(key+"_time", new Date().getTime()).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets a timestamp from app preferences with default fallback
	 * 
	 * @param key Time key name
	 * @param defaultValue Default timestamp value
	 * @return Timestamp value, default value if not found, 0 on error
	 */
	public long getTimeOrDefault(String key, long defaultValue) {
		// Starting at 0 means an exception returns 0, not defaultValue.
		long ret = 0;
		try {
			ret = getAppPreferences().getLong(key+"_time", defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Sets a timestamp value for a key
	 * 
	 * @param key Time key name
	 * @param value Timestamp in milliseconds
	 */
	public void setTimeValue(String key, long value) {
		try {
			getAppEditor().putLong(key+"_time", value).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks if a feature switch is enabled with default fallback
	 * 
	 * @param key Switch key name
	 * @param defaultValue Default switch state
	 * @return switch state, defaultValue if not found, false on error
	 */
	public boolean isSwitchOnOrDefault(String key, boolean defaultValue) {
		try {
			return getAppPreferences().getBoolean(key + "_switch", defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Gets an authentication token from user preferences
	 * 
	 * @return Authentication token string or empty string if not found
	 */
	public String getToken() {
		return getUserString(tokenKey,"");
	}

	/**
	 * Saves an HTTP response to shared preferences
	 * 
	 * @param response HTTP response object
	 * @param name Key name for storage
	 * @return true if successful, false otherwise
	 */
	public boolean saveResponse(Response response, String name) throws Exception {
		try {
			// A null response is saved as a serialized null, which loads back as null. Otherwise
			// only the body is stored, and it must be Serializable.
			Object json = (Object)response;
			if (json == null) {
				return saveObject(json,name);
			}
			return saveObject(response.body(),name);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Gets a string value from user preferences with default fallback
	 * 
	 * @param key Preference key
	 * @param defaultValue Default value to return if key not found
	 * @return String value from preferences or default value
	 */
	public String getUserString(String key, String defaultValue) {
		try {
			return getUserPreferences().getString(key, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValue;
	}

	/**
	 * Sets the authentication token in user preferences
	 * Clears user preferences first when the new token is non-empty
	 * 
	 * @param token Authentication token to save
	 */
	public void setToken(String token) {
		try {
			if (token == null) {
				return;
			}
			// A non-empty token wipes every USER_INFO entry, user times included, before it is
			// stored. An empty token replaces only the token, and null changes nothing.
			if (!token.equals("")) {
				LocalDb.getInstance().getUserEditor().clear().commit();
			}
			getUserEditor().putString(tokenKey, token).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gets a timestamp from user preferences
	 * 
	 * @param key Time key name
	 * @return Timestamp in milliseconds or 0 if not found
	 */
	public long getUserTime(String key) {
		try {
			return getUserPreferences().getLong(key+"_time", 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Gets a timestamp from user preferences with default fallback
	 * 
	 * @param key Time key name
	 * @param defaultValue Default timestamp value
	 * @return Timestamp value, default value if not found, 0 on error
	 */
	public long getUserTimeOrDefault(String key, long defaultValue) {
		try {
			return getUserPreferences().getLong(key+"_time", defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Sets a timestamp value in user preferences
	 * 
	 * @param key Time key name
	 * @param value Timestamp in milliseconds
	 */
	public void setUserTimeValue(String key, long value) {
		try {
			getUserEditor().putLong(key+"_time", value).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the stored user info object in default shared preferences
	 */
	public void clearUserInfo() {
		try {
			// Stores a serialized null rather than removing the key; loadObject("user_info") then
			// returns null.
			saveObject(null, "user_info");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears user session (alias for clearUserInfo)
	 */
	public void clearSession() {
		clearUserInfo();
	}

	/**
	 * Clears default shared preferences
	 */
	public void clearDefaultPreferences() {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * Clears all shared preferences (user and app)
	 */
	public void clearAllPreferences() {
		try {
			// Default preferences, where saveObject writes, are not cleared here.
			getUserEditor().clear().commit();
			getAppEditor().clear().commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears a specific shared preferences file
	 * 
	 * @param prefsName The name of the shared preferences file to clear
	 */
	public void clearPreferences(String prefsName) {
		try {
			// Same file as getNamedPreferences(prefsName) opens.
			SharedPreferences.Editor editor = getContext().getSharedPreferences(prefsName,0).edit();
			editor.clear();
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
