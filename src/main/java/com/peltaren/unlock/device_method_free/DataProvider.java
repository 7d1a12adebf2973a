package com.peltaren.unlock.device_method_free;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DataProvider
 *
 * It provides data used in this app, and is not related with the View.
 *
 * It keeps data items in java collections. One is in ArrayList and the other is in HashMap.
 * You may add data in the DataItemList or any other place in your code by calling AddItem().
 */
public class DataProvider {
    /*
  - A collection to hold and provide data for the ListView.
  - Two types: List and HashMap
  - List for rows, and HashMap to provide quick lookup/search for a particular row.
  */
    public static List<DataItem> sDataItemList = new ArrayList<>();
    /**
     * Keyed by id, so a duplicate id replaces the earlier map entry while the list keeps both.
     * After that the list is longer than the map.
     */
    public static Map<String, DataItem> sDataItemMap = new HashMap<>();
    //Static is used to just initialize the field once and can be called by an outer class

    static {
        // A static block/constructor used to initialize the values of the two collections.
        // Static constructor/method is used to initialize a static field/property in
        // the form of the class constructor. It'll be run once the class is loaded to memory
        // (it is called automatically) and only once

        // Add data
        DataProvider.AddItem(new DataItem("0", "Unlock device Without a G-Account"));
        // Ids run "0" to "25" in insertion order, so list position n holds id String n. This holds
        // only while items are added in this sequence.
        DataProvider.AddItem(new DataItem("1", "Reset By Factory Data"));
        DataProvider.AddItem(new DataItem("2", "Set Automatically Unlock Device"));
        DataProvider.AddItem(new DataItem("3", "Unlock without Factory Resetting Device"));
        DataProvider.AddItem(new DataItem("4", "Restore Factory Settings to Remove Password"));
        DataProvider.AddItem(new DataItem("5", "Using Third Party Software to Unlock Without Losing Data"));
        DataProvider.AddItem(new DataItem("6", "Reset Your Android Device Simply"));
        DataProvider.AddItem(new DataItem("7", "Unlcok Your device by Fitbit"));
        DataProvider.AddItem(new DataItem("8", "Find, Lock,or Erase a Lost Android Phone"));
        DataProvider.AddItem(new DataItem("9", "Unlock Virgin Media Phone"));
        DataProvider.AddItem(new DataItem("10", "Unlocking Android KitKat & Earlier Versions"));
        DataProvider.AddItem(new DataItem("11", "Unlock an EE phone"));
        DataProvider.AddItem(new DataItem("12", "Unlock Phone by Using Forgot My Password"));
        DataProvider.AddItem(new DataItem("13", "Method to Unlock without Gmail"));
        DataProvider.AddItem(new DataItem("14", "How to unlock phone without Gmail"));
        DataProvider.AddItem(new DataItem("15", "Unlock a Three Phone"));
        DataProvider.AddItem(new DataItem("16", "Unlock Samsung by Factory Reset"));
        DataProvider.AddItem(new DataItem("17", "Anroid Forgot Password byPassing"));
        DataProvider.AddItem(new DataItem("18", "Forgort IPhone Passcode"));
        DataProvider.AddItem(new DataItem("19", "Use Google to Unlock Your device"));
        DataProvider.AddItem(new DataItem("20", "Use Button to Reset Your Phone"));
        DataProvider.AddItem(new DataItem("21", "How to Unlock Mobile Wireless Device"));
        DataProvider.AddItem(new DataItem("22", "Using Samsung Find my Device"));
        DataProvider.AddItem(new DataItem("23", "Unlocking a Verizon Phone"));
        DataProvider.AddItem(new DataItem("24", "Unlocking a T-Mobile Phone"));
        DataProvider.AddItem(new DataItem("25", "Repair Corrupted SD Card"));
    }

    /**
     * Adds to the list first, then the map. A null item is added to the list and then throws on
     * getId(), leaving the list one entry longer than the map. The static collections are shared
     * without synchronization.
     */
    public static void AddItem(DataItem item) {
        //A static method used to help ensure that the Id (key) field is consistent
        //between data stored in the List and Map since both holds the same data

        sDataItemList.add(item);
        // A null id becomes the key "null", so two items with null ids share one map entry.
        sDataItemMap.put(String.valueOf(item.getId()), item);
    }
}
