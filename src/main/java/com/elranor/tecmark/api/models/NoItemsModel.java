package com.elranor.tecmark.api.models;

/**
 * Placeholder row for a list with nothing to show; the item type tells the adapter which one.
 */
public class NoItemsModel {

    private int itemType;

    public NoItemsModel(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
