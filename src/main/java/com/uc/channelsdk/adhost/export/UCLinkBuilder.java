package com.uc.channelsdk.adhost.export;

import android.net.Uri;

import com.uc.channelsdk.base.util.StringUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * example: uclink://host/path?action=share&src_page=page&src_desc=desc
 */
public class UCLinkBuilder {

  public String host;
  public HashMap<String, String> params;
  public List<String> paths;
  public String path;

  /**
   * host and path are checked only in build(); if either is null or empty, build returns null.
   */
  public UCLinkBuilder(String host, String path) {
    this.params = new HashMap<>();
    this.paths = new ArrayList<>();
    this.host = host;
    this.path = path;
  }

  /**
   * Every setter writes into one map, so a later value for the same key replaces the earlier one.
   */
  public UCLinkBuilder action(String action) {
    params.put("action", action);
    return this;
  }

  /**
   * @see #param(String, String)
   */
  public UCLinkBuilder showBack(boolean back) {
    // Encoded as "1" or "0".
    params.put("show_back", back ? "1" : "0");
    return this;
  }

  /**
   * @see #param(String, String)
   */
  public UCLinkBuilder srcChannel(String channel) {
    params.put("src_ch", channel);
    return this;
  }

  /**
   * @see #param(String, String)
   */
  public UCLinkBuilder srcPackage(String packageName) {
    params.put("src_pkg", packageName);
    return this;
  }

  /**
   * @see #param(String, String)
   */
  public UCLinkBuilder srcPage(String page) {
    params.put("src_page", page);
    return this;
  }

  /**
   * @see #param(String, String)
   */
  public UCLinkBuilder srcDesc(String desc) {
    params.put("src_desc", desc);
    return this;
  }

  /**
   * set parameters
   *
   * @param key   parameter key
   * @param value parameter value
   * @return builder object
   */
  public UCLinkBuilder param(String key, String value) {
    params.put(key, value);
    return this;
  }


  /**
   * add path at the end of `/${path}`
   *
   * @param subPath subPath
   * @return builder object
   */
  public UCLinkBuilder appendPath(String subPath) {
    // Segments are added in call order; null or empty ones are skipped in build.
    paths.add(subPath);
    return this;
  }

  /**
   * build the uclink uri
   *
   * @return uri with type string
   */
  public String build() {
    if (StringUtil2.isEmpty(host) || StringUtil2.isEmpty(path)) {
      // host or path cannot be empty
      return null;
    }

    Uri.Builder builder = new Uri.Builder();
    builder.scheme("uclink")
        .authority(host)
        .path(path);

    for (String s : paths) {
      if (!StringUtil2.isEmpty(s)) {
        builder.appendPath(s);
      }
    }

    // params is a HashMap, so the query order is not the order of the calls.
    for (Map.Entry<String, String> entry : params.entrySet()) {
      String key = entry.getKey();
      String value = entry.getValue();
      // Entries with an empty or null key or value are left out, so param(key, null) omits that
      // key.
      if (StringUtil2.isEmpty(key) || StringUtil2.isEmpty(value)) {
        continue;
      }
      builder.appendQueryParameter(key, value);
    }

    Uri uri = builder.build();
    return uri == null ? null : uri.toString();
  }
}
