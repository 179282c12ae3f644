/*
 * Mutable holder pairing a display name with an image URL; both fields are public and have getters
 * and setters, so either path reads or changes them.
 */
package com.bridaro;

public class ItemDataBean {
    public String name;
    public String imageUrl;

    public ItemDataBean(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
