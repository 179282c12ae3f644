/*
 * Holds one emoji entry: the name written in chat text and the asset path of its image.
 */
package com.a3733.gamebox.cyan.util;

import java.io.Serializable;

public class ChatEmoji implements Serializable {
	
	/**
	 * Used as the map key and list label by FaceConversionUtil.loadEmojis.
	 */
	public String name;
	/* 表情路径 */
	public String path;

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
