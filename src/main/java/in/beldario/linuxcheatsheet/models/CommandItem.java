/*
 * ORM-mapped row for one seeded command; OrmLite creates and fills the table from the annotated
 * fields. The activities only read the three text values through the getters, while id exists to
 * fix the order that queries sort by.
 */
package in.beldario.linuxcheatsheet.models;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One seeded command: the command text, what it does and the category it is listed under.
 */
@DatabaseTable
public class CommandItem {
    /**
     * The database assigns the id on insert, so rows inserted in seed order get ascending ids.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String command;
    @DatabaseField
    private String description;
    @DatabaseField
    private String category;

    // OrmLite builds rows read back from the table through this constructor.
    public CommandItem() {
    }

    /**
     * The id stays 0 until the row is inserted.
     */
    public CommandItem(String command, String description, String category) {
        this.command = command;
        this.description = description;
        this.category = category;
    }

    public String getCommand() {
        return command;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }
}
