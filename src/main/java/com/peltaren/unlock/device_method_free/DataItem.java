package com.peltaren.unlock.device_method_free;

/**
 * DataItem
 *
 * A class represent data item, which has two String element. One is the id, the other is the title.
 * The text field of each cell in this application is the title.
 */
public class DataItem {
    String Id;
    String Name;

    /**
     * Leaves both fields null until the setters are called.
     */
    public DataItem(){}
    public DataItem(String id, String name){
        this.Id = id;
        this.Name = name;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Id is printed without quotes and Name inside single quotes, so a null name prints as 'null'.
     */
    @Override
    public String toString() {
        return "DataItem{" +
                "Id=" + Id +
                ", Name='" + Name + '\'' +
                '}';
    }
}
