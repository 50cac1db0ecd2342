/*
 * Creates and opens the app's SQLite database through OrmLite, and fills it with a fixed set of
 * Linux command entries the first time the database file is created. The Android open-helper
 * machinery calls onCreate only when no database named dbName exists yet. onCreate builds the
 * CommandItem table, then seedData assembles the entries in memory and inserts them one by one.
 * The inserts go through the DAO from getCommandsDao, which is cached in a field, so seeding and
 * any later caller of the same helper share one DAO instance.
 */
package in.beldario.linuxcheatsheet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import in.beldario.linuxcheatsheet.models.CommandItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    /**
     * File name of the database on the device; changing it makes the helper look for a different
     * file, so onCreate and the whole seeding step would run again on existing installs.
     */
    private static String dbName = "mainDB.sqlite";
    /**
     * Schema version handed to the open helper, which compares it with the version stored in the
     * file and calls onUpgrade only when this number is higher.
     */
    private static int dbVersion = 1;
    /**
     * Stays null until the first getCommandsDao call fills it; the same object is then returned
     * for the lifetime of this helper.
     */
    private Dao<CommandItem, Integer> commandsDao;

    /**
     * The null argument selects the default cursor factory; constructing the helper does not open
     * the file, which happens when a database is first requested.
     */
    public DatabaseHelper(Context c) {
        super(c, dbName, null, dbVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // A SQLException from table creation or from any insert is only printed here, so onCreate
        // still returns normally and the framework records the database as created; it will not
        // call onCreate again for this file even if seeding stopped partway.
        try {
            // The table has to exist before seedData runs, because every seeded row is written
            // into it.
            TableUtils.createTable(connectionSource, CommandItem.class);
            // Seeding runs inside the same onCreate call, so the rows are present the first time
            // the database is handed back to a caller.
            seedData();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    /**
     * Lazy lookup: the first call asks OrmLite for the CommandItem DAO and stores it, and later
     * calls skip the lookup and return the stored object; a failure to build the DAO surfaces as
     * the declared SQLException.
     */
    public Dao<CommandItem, Integer> getCommandsDao() throws SQLException {
        if (commandsDao == null) {
            commandsDao = getDao(CommandItem.class);
        }
        return commandsDao;
    }

    /**
     * Rows are inserted in the order they are added to this list, and each entry carries its
     * category as the third constructor argument. For example, "tar cf <fn> <files>" is stored
     * under "compression". Entries with identical command text, such as "-f" under both "file
     * commands" and "boot", become separate rows because each is a new object.
     */
    private void seedData() throws SQLException {
        List<CommandItem> dummyList = new ArrayList<CommandItem>();

        // Compression entries come first and are grouped only by the shared "compression" string;
        // the blank lines in this list have no effect on the stored data.
        dummyList.add(new CommandItem("bzip <fn>", "Compress or decompress a bzip file", "compression"));

        dummyList.add(new CommandItem("tar cf <fn> <files>", "Create <fn>.tar with <files>", "compression"));
        dummyList.add(new CommandItem("tar xf <fn>.tar", "Extract files from <fn>.tar", "compression"));

        dummyList.add(new CommandItem("tar czf <fn>.tar.gz <files>", "Create a new tar file with Gzip compression", "compression"));
        dummyList.add(new CommandItem("tar xzf <fn>.tar.gz", "Extract a tar using Gzip", "compression"));

        dummyList.add(new CommandItem("tar cjf <fn>.tar.bz2 <files>", "Create a new tar file with Bzip2 compression", "compression"));
        dummyList.add(new CommandItem("tar xjf <fn>.tar.bz2", "Extract a tar using Bzip2 compression", "compression"));

        dummyList.add(new CommandItem("gzip <fn>", "Create compressed file <fn>.gz", "compression"));
        dummyList.add(new CommandItem("gzip -d <fn>.gz", "Decompress <fn>.gz back to file <fn>", "compression"));


        // Everyday file and directory commands, all tagged "file commands".
        dummyList.add(new CommandItem("less text_file", "View a text file one screen at a time", "file commands"));
        dummyList.add(new CommandItem("ls", "List current directory", "file commands"));
        dummyList.add(new CommandItem("ls -al", "Formatted directory listing with hidden files", "file commands"));
        dummyList.add(new CommandItem("cd <dir>", "Change directory to <dir>", "file commands"));
        dummyList.add(new CommandItem("pwd", "Show current directory name", "file commands"));
        dummyList.add(new CommandItem("mkdir <dir>", "Create a directory <dir>", "file commands"));
        dummyList.add(new CommandItem("rm <fn>", "Delete file <fn>", "file commands"));
        dummyList.add(new CommandItem("rm -r <dir>", "Delete directory <dir>", "file commands"));
        dummyList.add(new CommandItem("rm -f <fn>", "Force delete file <fn>", "file commands"));
        dummyList.add(new CommandItem("rm -rf <dir>", "Force delete directory <dir>", "file commands"));
        dummyList.add(new CommandItem("cp <fnA> <fnB>", "Copy <fnA> to <fnB>", "file commands"));
        dummyList.add(new CommandItem("cp -r <dirA> <dirB>", "Copy <dirA> to <dirB>", "file commands"));
        dummyList.add(new CommandItem("mv <fnA> <fnB>", "Rename or move <fnA> to <fnB>", "file commands"));
        dummyList.add(new CommandItem("ln -s <fn> <link>", "Create symbolic <link> to <fn>", "file commands"));
        dummyList.add(new CommandItem("touch <fn>", "Create or update a file <fn>", "file commands"));
        dummyList.add(new CommandItem("cat > <fn>", "Place standard input to file <fn>", "file commands"));
        dummyList.add(new CommandItem("more <fn>", "Output contents of file <fn>", "file commands"));
        dummyList.add(new CommandItem("head <fn>", "Output the first 10 lines of <fn>", "file commands"));
        dummyList.add(new CommandItem("tail <fn>", "Output the last 10 lines of <fn>", "file commands"));
        dummyList.add(new CommandItem("tail -f <fn>", "Output the contents of <fn> as it grows", "file commands"));

        // The FTP launcher is followed by its option flags and interactive subcommands as
        // standalone rows in the same "file transfer" category; only the shared category and the
        // insertion order relate a flag such as "-p" to "ftp".
        dummyList.add(new CommandItem("ftp", "Launch FTP client", "file transfer"));
        dummyList.add(new CommandItem("-p", "Use passive mode", "file transfer"));
        dummyList.add(new CommandItem("-i", "Turn the prompts off during multi-transfers", "file transfer"));
        dummyList.add(new CommandItem("-n", "Prevet FTP from auto log-in attempt", "file transfer"));
        dummyList.add(new CommandItem("-e", "Disable command editing + history support", "file transfer"));
        dummyList.add(new CommandItem("-g", "Disable file name globbing", "file transfer"));
        dummyList.add(new CommandItem("-v", "Verbose mode", "file transfer"));
        dummyList.add(new CommandItem("-d", "Enable debugging", "file transfer"));
        dummyList.add(new CommandItem("!", "Bring up interactive shell", "file transfer"));
        dummyList.add(new CommandItem("$", "Execute a macro", "file transfer"));
        dummyList.add(new CommandItem("account <password>", "Supply a password required by remote", "file transfer"));
        dummyList.add(new CommandItem("ascii", "Set file transfer to ASCII protocols", "file transfer"));
        dummyList.add(new CommandItem("bell", "Ring bell after each command", "file transfer"));
        dummyList.add(new CommandItem("binary", "Enable image transfer support", "file transfer"));
        dummyList.add(new CommandItem("bye", "Terminate the FTP session + exit", "file transfer"));
        dummyList.add(new CommandItem("close", "Terminate the FTP session + return to CMD", "file transfer"));
        dummyList.add(new CommandItem("open <host>", "open a connection to remote <host>", "file transfer"));
        dummyList.add(new CommandItem("status", "Show status of FTP server", "file transfer"));
        dummyList.add(new CommandItem("verbose", "Show detailed information", "file transfer"));

        // Package installation commands, one per packaging format, under "package management".
        dummyList.add(new CommandItem("./configure make", "Install from source", "package management"));
        dummyList.add(new CommandItem("dpkg -i <fn>.deb", "Install .deb pakcage", "package management"));
        dummyList.add(new CommandItem("rpm -Uvh <fn>.rpm", "Install .rpm package", "package management"));
        dummyList.add(new CommandItem("pacman -U <fn>.tar.pkg.gz", "Install a Pacman package", "package management"));

        // Network inspection and download commands, tagged "network".
        dummyList.add(new CommandItem("arp", "Check network card and ip information", "network"));
        dummyList.add(new CommandItem("ifconfig", "Configure network interface", "network"));
        dummyList.add(new CommandItem("ping", "Ping to host and show results", "network"));
        dummyList.add(new CommandItem("whois", "Get whois information for the domain", "network"));
        dummyList.add(new CommandItem("dig", "Get DNS information for the domain", "network"));
        dummyList.add(new CommandItem("dig x host", "Reverse lookup host", "network"));
        dummyList.add(new CommandItem("wget <fn>", "Download file <fn>", "network"));
        dummyList.add(new CommandItem("wget -c <fn>", "Continue interrupted download of file <fn>", "network"));
        dummyList.add(new CommandItem("netstat", "Review network statics", "network"));
        dummyList.add(new CommandItem("host", "Display hostname of a specific server", "network"));

        // Search commands under "search", including a pipeline example whose command text contains
        // a literal "|" character.
        dummyList.add(new CommandItem("grep <pattern> <files>", "Search for <files> for <patterns>", "search"));
        dummyList.add(new CommandItem("grep -r <pattern> <dir>", "Search for <pattern> in directory <dir>", "search"));
        dummyList.add(new CommandItem("<command> | grep <pattern>", "Search for <pattern> in the output of <command>", "search"));
        dummyList.add(new CommandItem("loacte <fn>", "Find all files with filename <fn>", "search"));

        // "shutdown" is followed by its options and argument placeholders as separate "boot" rows,
        // so the longer description here is the only row that explains the command itself.
        dummyList.add(new CommandItem("shutdown <arguments>", "Turn of the system in secure way. All logged in users are notified. The command takes arguments mentioned below.", "boot"));
        dummyList.add(new CommandItem("-a", "Use /etc/shutdown.allow", "boot"));
        dummyList.add(new CommandItem("-t <sec>", "Tell init(8) to wait <sec> seconds before sending kill signal", "boot"));
        dummyList.add(new CommandItem("-k", "Only send shutdown warning without really shutting down", "boot"));
        dummyList.add(new CommandItem("-r", "Reboot", "boot"));
        dummyList.add(new CommandItem("-h", "Halt after shutdown", "boot"));
        dummyList.add(new CommandItem("-f", "Skip fsck on reboot", "boot"));
        dummyList.add(new CommandItem("-c", "Cancel running shutdown. Explanatory message can be sent to all the logged in users.", "boot"));
        dummyList.add(new CommandItem("-F", "Force fsck on next boot", "boot"));
        dummyList.add(new CommandItem("<time>", "Shutdown at time <time>", "boot"));
        dummyList.add(new CommandItem("<warning message>", "Display <warning message> along with the shutdown warning to all logged in users", "boot"));

        // SSH and SCP usage lines under "secure shell"; the placeholders <u>, <h> and <c> are
        // literal text in the stored strings.
        dummyList.add(new CommandItem("ssh <u>@<h> <c>", "Run command <c> as an user <u> on host <h>", "secure shell"));
        dummyList.add(new CommandItem("ssh -f -Y <u>@<h> xeyes", "Run GUI command on host <h> as user <u>", "secure shell"));
        dummyList.add(new CommandItem("ssh -g -l 8080:localhost:80 root@<h>", "Forward connections to host <h>:8080", "secure shell"));
        dummyList.add(new CommandItem("ssh -R 1434:imap:143 root@<h>", "Forward connections from host <h>:1434 to imap", "secure shell"));
        dummyList.add(new CommandItem("ssh -copy-id <u>@<h>", "Install user <u> public key in host <h> avoiding passward requirement at log in", "secure shell"));
        dummyList.add(new CommandItem("scp -p -r <u>@<h>: < file> <dir>/", "Copy (with permissions) to user <u>'s home directory on the host @<h>", "secure shell"));

        // System information and user commands, all tagged "system commands".
        dummyList.add(new CommandItem("date", "Show the current date and time", "system commands"));
        dummyList.add(new CommandItem("date;who", "Print current date and who's online", "system commands"));
        dummyList.add(new CommandItem("cal", "Show a small calender", "system commands"));
        dummyList.add(new CommandItem("uptime", "Show the system's current uptime", "system commands"));
        dummyList.add(new CommandItem("w", "Display list of online users", "system commands"));
        dummyList.add(new CommandItem("whoami", "View your login name", "system commands"));
        dummyList.add(new CommandItem("finger <username>", "Show information a", "system commands"));
        dummyList.add(new CommandItem("uname -a", "Show kernel information", "system commands"));
        dummyList.add(new CommandItem("cat /proc/cpuinfo", "Show CPU information", "system commands"));
        dummyList.add(new CommandItem("cat /proc/meminfo", "Show memory information", "system commands"));
        dummyList.add(new CommandItem("man <command>", "Get manual for <command", "system commands"));
        dummyList.add(new CommandItem("df", "Display disk usage", "system commands"));
        dummyList.add(new CommandItem("du", "Display directory space usage", "system commands"));
        dummyList.add(new CommandItem("free", "Show memory and swap usage", "system commands"));
        dummyList.add(new CommandItem("whereis <app>", "Show possible locations for <app>", "system commands"));
        dummyList.add(new CommandItem("which <app>", "Display which <app> will be run by default", "system commands"));

        // Text editor entries; these rows describe programs rather than command lines, under "text
        // editors".
        dummyList.add(new CommandItem("emacs", "Advanced and populr text editor for power users.", "text editors"));
        dummyList.add(new CommandItem("pico", "Simple, user friendly text editor", "text editors"));
        dummyList.add(new CommandItem("vi", "Most widely used text editor, default for most of Linux distros", "text editors"));
        dummyList.add(new CommandItem("nano", "Simplest and most minimilistic text editor for Linux command line", "text editors"));

        // Permission examples under "file permissions"; "777" and "755" are literal parts of the
        // command text shown to the user.
        dummyList.add(new CommandItem("chmod <octal> <fn>", "Change the permissions of file <fn> to <octal>", "file permissions"));
        dummyList.add(new CommandItem("chmod 777 <fn>", "Change permissions of file <fn> to rwx for all", "file permissions"));
        dummyList.add(new CommandItem("chmod 755", "Change permissions to rwx for the owner, rx for group and world", "file permissions"));

        // The DAO is fetched only after the whole list is built, so an exception from
        // getCommandsDao means no row is inserted.
        Dao<CommandItem, Integer> dao = getCommandsDao();
        // Each create call is a separate insert. If one throws, the rows before it remain, the
        // rest are skipped, and the exception is passed to onCreate's catch block.
        for (CommandItem item : dummyList) {
            dao.create(item);
        }
    }
}
