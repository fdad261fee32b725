package Ider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.netbeans.microedition.lcdui.SplashScreen;

/**
 * MIDlet that looks up song IDs, either by name in a bundled song list or online through a
 * configurable address. It keeps favorite songs and display options in two record stores.
 */
public final class ExpressMidiSong extends MIDlet implements CommandListener, ItemCommandListener {

    private boolean midletPaused = false;

    //<editor-fold defaultstate="collapsed" desc=" Generated Fields ">//GEN-BEGIN:|fields|0|
    private SplashScreen splashScreen;
    private Form frmMain;
    private TextField txtSearchString;
    private ImageItem searchimg;
    private TextField txtResult;
    private Form frmAbout;
    private List frmListFavorite;
    private Command itemCommSearch;
    private Command okCommand;
    private Command okCommand1;
    private Command optionCommand;
    private Command helpCommand;
    private Command itemCommand1;
    private Command itemCommand;
    private Command aboutCommand;
    private Command backCommand;
    private Command favoriteCommand;
    private Command itemCommand2;
    private Ticker ticker;
    //</editor-fold>//GEN-END:|fields|0|
    private final int CMaxID = 5;
    /**
     * Column widths, in characters, of one fixed-width record in the bundled song file. They are
     * read in the order name, ID, lyric, author.
     */
    private final int CMaxName = 46;
    private final int CMaxLyric = 72;
    private final int CMaxAuthor = 71;
    /**
     * One record spans 5 + 46 + 72 + 71 = 194 characters.
     */
    private final int CMaxTotal = CMaxID + CMaxName + CMaxLyric + CMaxAuthor;

    static final String REC_STORE = "FAVORITE_SONG";
    static final String REC_CONFIG = "CONFIG";
    /**
     * Every song loaded from the bundled file, in file order. The binary search in
     * SearchListLoaded needs this order to be ascending by lowercase name.
     */
    private Vector lsSong;
    /**
     * Songs produced by the latest search. "Like" stores exactly these, and every search clears
     * the vector before filling it.
     */
    private Vector curFavSong;
    /**
     * Favorite songs, one record per song. Record IDs are kept at 1..n because the list index i is
     * mapped to record ID i + 1.
     */
    private RecordStore rs = null;
    /**
     * Display options and server address, kept as the single record with ID 1.
     */
    private RecordStore rsconfig = null;
    private boolean bShowLyric;
    private boolean bShowAuthor;
    /**
     * Prefix that the online query is appended to. It stays null until LoadConfig has run.
     */
    private String serverAddress;

    /**
     * The ExpressMidiSong constructor.
     */
    public ExpressMidiSong() throws IOException {
        lsSong = new Vector();
        curFavSong = new Vector();
        // Loaded up front so entries appended to the favorite list get their icon.
        songsymbol = getSongsymbol();

        // Insert post-init code here
        try {
            // If opening a store fails, the error is only printed and the field stays null.
            rs = RecordStore.openRecordStore(REC_STORE, true);
            rsconfig = RecordStore.openRecordStore(REC_CONFIG, true);
        } catch (Exception e) {
            System.out.print(e.toString());
        }
    }

    /**
     * Queries the server and returns the reply as lines, or a message when nothing is found or the
     * connection fails. On a hit, only the first ID and name pair goes into curFavSong.
     */
    public String OnlineSearch(String stringMatch) throws IOException {
        // Cleared first, so a failed search leaves nothing for "Like" to store.
        curFavSong.removeAllElements();
        // Spaces become '+' because the text is appended raw to the query string in serverAddress.
        stringMatch = stringMatch.replace(' ', '+');
        StreamConnection connection = null;
        InputStream in = null;
        try {
            String chuoikq = "";

            /* Open a connection to the Web server. */
            connection = (StreamConnection) Connector.open(serverAddress + stringMatch);

            /*
             * Opens an input stream for the requested file. Note that only
             * HTTP OPEN calls should be made within the call to
             * openInputStream(). Other HTTP calls, such as HTTP HEAD, may have
             * undefined behavior.
             */
            in = connection.openInputStream();

            // ByteArrayOutputStream is used to save responses from the Web
            // server.
            int ch = 0;
            ByteArrayOutputStream barros = new ByteArrayOutputStream();
            try {
                while ((ch = in.read()) != -1) {
                    barros.write(ch);

                }
            } catch (IOException ex) {
                // A read failure part way through gives the same message as a failed connect.
                return "Ket noi that bai!";
            }

            chuoikq = new String(barros.toByteArray());
            // For example, the reply "x#12#Song#y" becomes "12\nSong".
            chuoikq = TachChuoiOnlineSearch(chuoikq);
            // The text must contain a line break after at least one character. A reply whose text
            // starts with a line break, or has none, counts as not found.
            if (chuoikq.indexOf("\n") > 0) {
                int index1 = chuoikq.indexOf("\n", 0);
                int index2 = chuoikq.indexOf("\n", index1 + 1);
                // With a single line after the ID, the name runs to the end of the text.
                if (index2 < 0) {
                    index2 = chuoikq.length();
                }
                String id = chuoikq.substring(0, index1);
                String name = chuoikq.substring(index1 + 1, index2);
                // Only ID and name come back from the server, so lyric and author stay null for
                // online hits.
                SongInfo song = new SongInfo(id, name, null, null);
                curFavSong.addElement(song);
            } else {
                chuoikq = "Khong tim thay!";
            }

            return chuoikq;
        } catch (IOException ex) {
        } finally {
            if (connection != null) {
                connection.close();
            }
            if (in != null) {
                in.close();
            }
        }
        // Reached when opening the connection or the stream throws IOException.
        return "Ket noi that bai!";
    }

    /**
     * Takes the part between the first and the last '#' of the server reply
     * and turns the remaining '#' separators into line breaks.
     */
    public String TachChuoiOnlineSearch(String chuoicantach) {
        String kq = "";
        int from, to;
        from = chuoicantach.indexOf("#");
        // Without any '#' the result is empty, and OnlineSearch then reports not found.
        if (from < 0) {
            return "";
        }
        from = from + 1;
        to = chuoicantach.lastIndexOf('#');
        // For "x#12#Song#y": from = 2 and to = 9, giving "12#Song", which becomes "12\nSong"
        // below.
        kq = chuoicantach.substring(from, to);
        kq = kq.replace('#', '\n');

        return kq;
    }

    //<editor-fold defaultstate="collapsed" desc=" Generated Methods ">//GEN-BEGIN:|methods|0|
    //</editor-fold>//GEN-END:|methods|0|
    //<editor-fold defaultstate="collapsed" desc=" Generated Method: initialize ">//GEN-BEGIN:|0-initialize|0|0-preInitialize
    /**
     * Initializes the application. It is called only once when the MIDlet is
     * started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {//GEN-END:|0-initialize|0|0-preInitialize
        // write pre-initialize user code here
//GEN-LINE:|0-initialize|1|0-postInitialize
        // write post-initialize user code here
    }//GEN-BEGIN:|0-initialize|2|
    //</editor-fold>//GEN-END:|0-initialize|2|

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Started point.
     */
    public void startMIDlet() {//GEN-END:|5-startMIDlet|0|5-preAction
        // The splash screen comes first. Its dismissal, handled in commandAction, moves on to the
        // main form and loads the resources.
        switchDisplayable(null, getSplashScreen());//GEN-LINE:|5-startMIDlet|1|5-postAction
        // write post-action user code here
    }//GEN-BEGIN:|5-startMIDlet|2|
    //</editor-fold>//GEN-END:|5-startMIDlet|2|

    /**
     * Performs an action assigned to the Mobile Device - MIDlet Resumed point.
     */
    public void resumeMIDlet() {//GEN-END:|7-resumeMIDlet|0|7-preAction
        // write pre-action user code here
//GEN-LINE:|7-resumeMIDlet|1|7-postAction
        // write post-action user code here
    }//GEN-BEGIN:|7-resumeMIDlet|2|
    //</editor-fold>//GEN-END:|7-resumeMIDlet|2|

    /**
     * Switches a current displayable in a display. The <code>display</code>
     * instance is taken from <code>getDisplay</code> method. This method is
     * used by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if
     * <code>null</code>, then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {//GEN-END:|9-switchDisplayable|0|9-preSwitch

        Display display = getDisplay();//GEN-LINE:|9-switchDisplayable|1|9-postSwitch
        // Without an alert the next screen is shown at once. Otherwise the alert is shown first
        // and the next screen follows when it is dismissed.
        if (alert == null) {
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }//GEN-BEGIN:|9-switchDisplayable|2|
    //</editor-fold>//GEN-END:|9-switchDisplayable|2|

    /**
     * Called by a system to indicated that a command has been invoked on a
     * particular displayable.
     * @param command the Command that was invoked
     * @param displayable the Displayable where the command was invoked
     */
    public void commandAction(Command command, Displayable displayable) {//GEN-END:|11-commandAction|0|11-preCommandAction
        // write pre-action user code here
        if (displayable == frmAbout) {//GEN-BEGIN:|11-commandAction|1|40-preAction
            if (command == backCommand) {//GEN-END:|11-commandAction|1|40-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmMain());//GEN-LINE:|11-commandAction|2|40-postAction
                // write post-action user code here
            }//GEN-BEGIN:|11-commandAction|3|66-preAction
        } else if (displayable == frmComment) {
            if (command == commentBackCommand) {//GEN-END:|11-commandAction|3|66-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmMain());//GEN-LINE:|11-commandAction|4|66-postAction
                // write post-action user code here
            }//GEN-BEGIN:|11-commandAction|5|37-preAction
        } else if (displayable == frmListFavorite) {
            if (command == List.SELECT_COMMAND) {//GEN-END:|11-commandAction|5|37-preAction
                // write pre-action user code here
                frmListFavoriteAction();//GEN-LINE:|11-commandAction|6|37-postAction
                // write post-action user code here
            } else if (command == deleteAllCommand) {//GEN-LINE:|11-commandAction|7|142-preAction
                // write pre-action user code here
                try {
                    // A record store must be closed before deleteRecordStore accepts it. Deleting
                    // and recreating the store empties it and restarts record IDs at 1.
                    rs.closeRecordStore();
                    RecordStore.deleteRecordStore(REC_STORE);
                    rs = RecordStore.openRecordStore(REC_STORE, true);

                    // Cleared last, so the list is emptied only after the store was recreated
                    // without an exception.
                    frmListFavorite.deleteAll();
                } catch (Exception ex) {
                }//GEN-LINE:|11-commandAction|8|142-postAction
                // write post-action user code here
            } else if (command == deleteSelectCommand) {//GEN-LINE:|11-commandAction|9|169-preAction
                // write pre-action user code here
                int indexSelected = frmListFavorite.getSelectedIndex();
                // getSelectedIndex gives -1 on an empty list, so nothing is removed then.
                if (indexSelected != -1) {
                    frmListFavorite.delete(indexSelected);//GEN-LINE:|11-commandAction|10|169-postAction
                }
                // write post-action user code here
                Vector mangbyte = new Vector();
                if (indexSelected != -1) {
                    try {
                        // Copy toan bo cac record vao mangbyte;
                        int numRecord = rs.getNumRecords() - 1;
                        for (int i = 1; i <= rs.getNumRecords(); i++) {
                            // List index i is taken as record ID i + 1. For example, with 4
                            // records and index 1 selected, records 1, 3 and 4 are copied.
                            if (i != indexSelected + 1) {
                                int size = rs.getRecordSize(i);
                                byte[] temp = new byte[size];
                                rs.getRecord(i, temp, 0);
                                mangbyte.addElement(temp);
                            }
                        }
                        // The store is rebuilt rather than using deleteRecord, which would leave a
                        // gap in the IDs. LoadFavoriteList and the index mapping both assume IDs
                        // 1..n.
                        rs.closeRecordStore();
                        RecordStore.deleteRecordStore(REC_STORE);
                        rs = RecordStore.openRecordStore(REC_STORE, true);
                        // Writes the kept records back in order. In the example above, old records
                        // 1, 3 and 4 become IDs 1, 2 and 3.
                        for (int i = 0; i < numRecord; i++) {
                            byte[] temp = (byte[]) mangbyte.elementAt(i);
                            rs.addRecord(temp, 0, temp.length);
                        }
                        // load lai list
                        LoadFavoriteList();
                    } catch (RecordStoreNotOpenException ex) {
                    } catch (InvalidRecordIDException ex) {
                    } catch (RecordStoreException ex) {
                    }
                }

            } else if (command == listBackCommand) {//GEN-END:|11-commandAction|11|173-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmMain());//GEN-LINE:|11-commandAction|12|173-postAction
                // write post-action user code here
            }//GEN-BEGIN:|11-commandAction|13|24-preAction
        } else if (displayable == frmMain) {
            if (command == Comment) {//GEN-END:|11-commandAction|13|24-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmComment());//GEN-LINE:|11-commandAction|14|24-postAction                
                // write post-action user code here
            } else if (command == aboutCommand) {//GEN-LINE:|11-commandAction|15|113-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmAbout());//GEN-LINE:|11-commandAction|16|113-postAction
                // write post-action user code here
            } else if (command == exitCommandMain) {//GEN-LINE:|11-commandAction|17|119-preAction
                // write pre-action user code here
                exitMIDlet();//GEN-LINE:|11-commandAction|18|119-postAction
                // write post-action user code here
            } else if (command == favoriteCommand) {//GEN-LINE:|11-commandAction|19|39-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmListFavorite());//GEN-LINE:|11-commandAction|20|39-postAction
                // write post-action user code here
                LoadFavoriteList();
            } else if (command == optionCommand) {//GEN-LINE:|11-commandAction|21|43-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmOption());//GEN-LINE:|11-commandAction|22|43-postAction
                // Refreshes the checkboxes from the stored option values each time the options
                // screen opens.
                LoadConfig();
            }//GEN-BEGIN:|11-commandAction|23|147-preAction
        } else if (displayable == frmOption) {
            if (command == optionBackCommand) {//GEN-END:|11-commandAction|23|147-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmMain());//GEN-LINE:|11-commandAction|24|147-postAction
                // Leaving the options screen always stores the current checkbox state.
                SaveConfig();
            } else if (command == updateServerCommand) {//GEN-LINE:|11-commandAction|25|146-preAction
                // write pre-action user code here
                UpdateServerAddress();//GEN-LINE:|11-commandAction|26|146-postAction
            }
            // write post-action user code here
        } else if (displayable == splashScreen) {//GEN-BEGIN:|11-commandAction|27|55-preAction            

            // Loading the 4860-song list and the configuration starts only when the splash is
            // dismissed, after the main form is shown.
            if (command == SplashScreen.DISMISS_COMMAND) {//GEN-END:|11-commandAction|27|55-preAction
                // write pre-action user code here
                switchDisplayable(null, getFrmMain());//GEN-LINE:|11-commandAction|28|55-postAction
                // write post-action user code here
                LoadResource();
            }
        }//GEN-BEGIN:|11-commandAction|29|11-postCommandAction
        //</editor-fold>//GEN-END:|11-commandAction|29|11-postCommandAction
        // write post-action user code here
    }//GEN-BEGIN:|11-commandAction|30|
    //</editor-fold>//GEN-END:|11-commandAction|30|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: splashScreen ">//GEN-BEGIN:|54-getter|0|54-preInit
    /**
     * Returns an initiliazed instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {//GEN-END:|54-getter|0|54-preInit
            // write pre-init user code here
            splashScreen = new SplashScreen(getDisplay());//GEN-REPEAT splashScreenName "-" "_"
            splashScreen.setTitle("");
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.setImage(getSplashbm());
            splashScreen.setText("Have a good Time !");
            // The splash closes by itself after 1500 ms.
            splashScreen.setTimeout(1500);
//GEN-LINE:|54-getter|1|54-postInit
            // write post-init user code here
        }//GEN-BEGIN:|54-getter|2|
        return splashScreen;
    }
    //</editor-fold>//GEN-END:|54-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: frmMain ">//GEN-BEGIN:|18-getter|0|18-preInit
    /**
     * Returns an initiliazed instance of frmMain component.
     * @return the initialized component instance
     */
    public Form getFrmMain() {
        if (frmMain == null) {//GEN-END:|18-getter|0|18-preInit
            // write pre-init user code here
            frmMain = new Form("Express Song IDer", new Item[]{getTxtSearchString(), getCgOnlineSearch(), getSearchimg(), getSpacer(), getTxtResult(), getImageItem()});//GEN-BEGIN:|18-getter|1|18-postInit
            frmMain.setTicker(getTicker());
            frmMain.addCommand(getFavoriteCommand());
            frmMain.addCommand(getOptionCommand());
            frmMain.addCommand(getAboutCommand());
            frmMain.addCommand(getComment());
            frmMain.addCommand(getExitCommandMain());
            frmMain.setCommandListener(this);//GEN-END:|18-getter|1|18-postInit
            // write post-init user code here
        }//GEN-BEGIN:|18-getter|2|
        return frmMain;
    }
    //</editor-fold>//GEN-END:|18-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: ticker ">//GEN-BEGIN:|21-getter|0|21-preInit
    /**
     * Returns an initiliazed instance of ticker component.
     * @return the initialized component instance
     */
    public Ticker getTicker() {
        if (ticker == null) {//GEN-END:|21-getter|0|21-preInit
            // write pre-init user code here
            ticker = new Ticker("Express Song ID v1.0 - for Arirang Vol 1-40. "
                    + "Check [Online Search] to search the latest song.");//GEN-LINE:|21-getter|1|21-postInit
            // write post-init user code here
        }//GEN-BEGIN:|21-getter|2|
        return ticker;
    }
    //</editor-fold>//GEN-END:|21-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: logoo ">//GEN-BEGIN:|85-getter|0|85-preInit
    /**
     * Returns an initiliazed instance of logoo component.
     * @return the initialized component instance
     */
    private Image logoo;

    public Image getLogoo() {
        if (logoo == null) {//GEN-END:|85-getter|0|85-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|85-getter|1|85-@java.io.IOException
                // Stays null if the image can't be read. Callers then get a null image.
                logoo = Image.createImage("/newlogo.png");
            } catch (java.io.IOException e) {//GEN-END:|85-getter|1|85-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|85-getter|2|85-postInit
            // write post-init user code here
        }//GEN-BEGIN:|85-getter|3|
        return logoo;
    }
    //</editor-fold>//GEN-END:|85-getter|3|

    public Image getImageByName(String name) {
        //<editor-fold defaultstate="collapsed" desc=" User Code: getImageByName ">//GEN-BEGIN:|85-getter|0|85-preInit
        /**
         * Loads the image of the given name from the resources.
         * @return the loaded image, or null when it can't be read
         */

        Image image = null;
        {//GEN-END:|85-getter|0|85-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|85-getter|1|85-@java.io.IOException
                // The leading '/' makes the name resolve from the root of the application's
                // resources.
                image = Image.createImage("/" + name);
            } catch (java.io.IOException e) {//GEN-END:|85-getter|1|85-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|85-getter|2|85-postInit
            // write post-init user code here
        }//GEN-BEGIN:|85-getter|3|
        return image;
        //</editor-fold>
    }
    //</editor-fold>//GEN-END:|85-getter|3|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: txtSearchString ">//GEN-BEGIN:|29-getter|0|29-preInit
    /**
     * Returns an initiliazed instance of txtSearchString component.
     * @return the initialized component instance
     */
    public TextField getTxtSearchString() {
        // Search text is limited to 32 characters.
        if (txtSearchString == null) {//GEN-END:|29-getter|0|29-preInit
            // write pre-init user code here
            txtSearchString = new TextField("Ten bai hat:", null, 32, TextField.ANY);//GEN-BEGIN:|29-getter|1|29-postInit
//GEN-END:|29-getter|1|29-postInit
            // write post-init user code here
        }//GEN-BEGIN:|29-getter|2|
        return txtSearchString;
    }
    //</editor-fold>//GEN-END:|29-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand ">//GEN-BEGIN:|31-getter|0|31-preInit
    /**
     * Returns an initiliazed instance of okCommand component.
     * @return the initialized component instance
     */
    public Command getOkCommand() {
        if (okCommand == null) {//GEN-END:|31-getter|0|31-preInit
            // write pre-init user code here
            okCommand = new Command("Search", "tim ma bai hat", Command.OK, 0);//GEN-LINE:|31-getter|1|31-postInit
            // write post-init user code here
        }//GEN-BEGIN:|31-getter|2|
        return okCommand;
    }
    //</editor-fold>//GEN-END:|31-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated User Code: itemStateChanged  ">//GEN-BEGIN:|28-itemStateChanged|0|28-preItemStateChanged
    /**
     * Called by a system to indicated that a command has been invoked on a
     * particular item.
     * @param command the Command that was invoked
     * @param item the Item where the command was invoked
     */
    public void commandAction(Command command, Item item) {//GEN-END:|28-itemStateChanged|0|28-preItemStateChanged
        // write pre-item user code here
        if (item == imageItem) {//GEN-BEGIN:|28-itemStateChanged|1|54-preItemStateChanged
            // "Like" stores every song of the latest search, which can be several suggestions at
            // once.
            if (command == addFavoriteCommand) {//GEN-END:|28-itemStateChanged|1|54-preItemStateChanged
                // write pre-item user code here
                try {
                    // Any failure, including an ID that is not a number, ends in the same alert.
                    AddFavoriteSong();//GEN-LINE:|28-itemStateChanged|2|54-postItemStateChanged
                } catch (Exception ex) {
                    ShowAlert("Khong luu duoc bai hat ua thich!");
                }
                // write post-item user code here
            }//GEN-BEGIN:|28-itemStateChanged|3|32-preItemStateChanged
        } else if (item == searchimg) {
            if (command == itemCommSearch) {//GEN-END:|28-itemStateChanged|3|32-preItemStateChanged
                // write pre-item user code here
                txtResult.setString("Searching...");//GEN-LINE:|28-itemStateChanged|4|32-postItemStateChanged
                // write post-item user code here
                String kq = "";
                // Index 0 is the only entry of the "Online search" checkbox. When it is unchecked,
                // the bundled list is searched.
                if (cgOnlineSearch.isSelected(0)) {
                    //if checkbox is selected
                    try {
                        // The input is trimmed before it is sent, so surrounding spaces don't turn
                        // into '+'.
                        kq = OnlineSearch(txtSearchString.getString().trim());
                        txtResult.setString(kq);//GEN-LINE:|35-postAction
                    } catch (IOException ex) {
                        txtResult.setString("Khong tim thay!");
                    }
                } else {
                    try {
                        // SearchListLoaded lowercases and trims the text again itself.
                        kq = SearchListLoaded(txtSearchString.getString().trim());

                        txtResult.setString(kq);//GEN-LINE:|35-postAction
                    } catch (Exception ex) {
                        System.out.print(kq);
                        txtResult.setString("Loi! Khong tim thay.");
                    }
                }
                // write post-action user code here
            }//GEN-BEGIN:|28-itemStateChanged|7|132-preItemStateChanged
        } else if (item == strSend) {
            if (command == sendCommand) {//GEN-END:|28-itemStateChanged|7|132-preItemStateChanged
                // write pre-item user code here
                MessageConnection smsconn = null;
                try {
                    // A failure anywhere from opening to sending ends in one alert.
                    smsconn = (MessageConnection) Connector.open("sms://:50001");
                    TextMessage txtmessage = (TextMessage) smsconn.newMessage(MessageConnection.TEXT_MESSAGE);
                    txtmessage.setAddress("sms://840000000000");
                    // The comment text is sent after a fixed prefix line.
                    txtmessage.setPayloadText("Messages From Express Song: Ider:\n" + txtCommentString.getString().trim());
                    smsconn.send(txtmessage);

                } catch (Throwable t) {
                    t.printStackTrace();
                    ShowAlert("Khong gui duoc cam nhan!");
                }
                // Closing happens outside the send block, so the connection is closed even when
                // sending failed.
                if (smsconn != null) {
                    try {
                        smsconn.close();

                    } catch (IOException ioe) {
                        System.out.println("Closing connection caught: ");
                        ioe.printStackTrace();
                    }
                }
                //GEN-LINE:|28-itemStateChanged|8|132-postItemStateChanged
                // write post-item user code here
            }//GEN-BEGIN:|28-itemStateChanged|9|28-postItemStateChanged
        }
        //</editor-fold>//GEN-END:|28-itemStateChanged|9|28-postItemStateChanged
        // write post-item user code here
    }//GEN-BEGIN:|28-itemStateChanged|10|
    //</editor-fold>//GEN-END:|28-itemStateChanged|10|
    //<editor-fold defaultstate="collapsed" desc=" Generated User Code: AddFavorite ">//GEN-BEGIN:|55-AddFavorite|0|55-preIf

    public void AddFavoriteSong() throws RecordStoreException, IOException {

        // Writes one record per song in curFavSong: the ID as a 4-byte int, then the name in UTF
        // form. LoadFavoriteList reads records in this layout.
        ByteArrayOutputStream strmBytes = new ByteArrayOutputStream();
        DataOutputStream strmDataType = new DataOutputStream(strmBytes);
        // No duplicate check is made, so liking the same song twice stores two records.
        for (int i = 0; i < curFavSong.size(); i++) {
            SongInfo s = (SongInfo) curFavSong.elementAt(i);
            // parseInt throws NumberFormatException for an ID that is not a number. The caller
            // turns that into an alert.
            strmDataType.writeInt(Integer.parseInt(s.getId()));
            strmDataType.writeUTF(s.getName());
            strmDataType.flush();
            // toByteArray copies the buffer, so resetting it below does not change the stored
            // record.
            byte[] record = strmBytes.toByteArray();
            rs.addRecord(record, 0, record.length);

            // The reset keeps each record to one song. Without it, every record would also contain
            // the songs written before it.
            strmBytes.reset();
        }
        strmBytes.close();
        strmDataType.close();
    }

    //</editor-fold>//GEN-END:|55-AddFavorite|0|55-preIf
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: itemCommSearch ">//GEN-BEGIN:|33-getter|0|33-preInit
    /**
     * Returns an initiliazed instance of itemCommSearch component.
     * @return the initialized component instance
     */
    public Command getItemCommSearch() {
        if (itemCommSearch == null) {//GEN-END:|33-getter|0|33-preInit
            // write pre-init user code here
            itemCommSearch = new Command("Tim", Command.ITEM, 0);//GEN-LINE:|33-getter|1|33-postInit
            // write post-init user code here
        }//GEN-BEGIN:|33-getter|2|
        return itemCommSearch;
    }
    //</editor-fold>//GEN-END:|33-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: searchimg ">//GEN-BEGIN:|95-getter|0|95-preInit
    /**
     * Returns an initiliazed instance of searchimg component.
     * @return the initialized component instance
     */
    public ImageItem getSearchimg() {
        if (searchimg == null) {//GEN-END:|95-getter|0|95-preInit
            // write pre-init user code here
            searchimg = new ImageItem("", getBtSearch(), ImageItem.LAYOUT_CENTER, "Tim", ImageItem.BUTTON);//GEN-BEGIN:|95-getter|1|95-postInit
            searchimg.addCommand(getItemCommSearch());
            searchimg.setItemCommandListener(this);
            searchimg.setDefaultCommand(getItemCommSearch());//GEN-END:|95-getter|1|95-postInit
            // write post-init user code here
        }//GEN-BEGIN:|95-getter|2|
        return searchimg;
    }
    //</editor-fold>//GEN-END:|95-getter|2|
// </editor-fold>//GEN-END:|95-getter|3|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: btSearch ">//GEN-BEGIN:|105-getter|0|105-preInit
    /**
     * Returns an initiliazed instance of btSearch component.
     * @return the initialized component instance
     */
    private Image btSearch;

    public Image getBtSearch() {
        if (btSearch == null) {//GEN-END:|105-getter|0|105-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|105-getter|1|105-@java.io.IOException
                btSearch = Image.createImage("/search.png");
            } catch (java.io.IOException e) {//GEN-END:|105-getter|1|105-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|105-getter|2|105-postInit
            // write post-init user code here
        }//GEN-BEGIN:|105-getter|3|
        return btSearch;
    }
    //</editor-fold>//GEN-END:|105-getter|3|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand1 ">//GEN-BEGIN:|26-getter|0|26-preInit
    /**
     * Returns an initiliazed instance of okCommand1 component.
     * @return the initialized component instance
     */
    public Command getOkCommand1() {
        if (okCommand1 == null) {//GEN-END:|26-getter|0|26-preInit
            // write pre-init user code here
            okCommand1 = new Command("Ok", Command.OK, 0);//GEN-LINE:|26-getter|1|26-postInit
            // write post-init user code here
        }//GEN-BEGIN:|26-getter|2|
        return okCommand1;
    }
    //</editor-fold>//GEN-END:|26-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: helpCommand ">//GEN-BEGIN:|10-getter|0|10-preInit
    /**
     * Returns an initiliazed instance of helpCommand component.
     * @return the initialized component instance
     */
    public Command getHelpCommand() {
        if (helpCommand == null) {//GEN-END:|10-getter|0|10-preInit
            // write pre-init user code here
            helpCommand = new Command("Help", Command.HELP, 0);//GEN-LINE:|10-getter|1|10-postInit
            // write post-init user code here
        }//GEN-BEGIN:|10-getter|2|
        return helpCommand;
    }
    //</editor-fold>//GEN-END:|10-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: optionCommand ">//GEN-BEGIN:|41-getter|0|41-preInit
    /**
     * Returns an initiliazed instance of optionCommand component.
     * @return the initialized component instance
     */
    public Command getOptionCommand() {
        if (optionCommand == null) {//GEN-END:|41-getter|0|41-preInit
            // write pre-init user code here
            optionCommand = new Command("Option", Command.OK, 1);//GEN-LINE:|41-getter|1|41-postInit
            // write post-init user code here
        }//GEN-BEGIN:|41-getter|2|
        return optionCommand;
    }
    //</editor-fold>//GEN-END:|41-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: itemCommand ">//GEN-BEGIN:|46-getter|0|46-preInit
    /**
     * Returns an initiliazed instance of itemCommand component.
     * @return the initialized component instance
     */
    public Command getItemCommand() {
        if (itemCommand == null) {//GEN-END:|46-getter|0|46-preInit
            // write pre-init user code here
            itemCommand = new Command("Item", Command.ITEM, 0);//GEN-LINE:|46-getter|1|46-postInit
            // write post-init user code here
        }//GEN-BEGIN:|46-getter|2|
        return itemCommand;
    }
    //</editor-fold>//GEN-END:|46-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: itemCommand1 ">//GEN-BEGIN:|48-getter|0|48-preInit
    /**
     * Returns an initiliazed instance of itemCommand1 component.
     * @return the initialized component instance
     */
    public Command getItemCommand1() {
        if (itemCommand1 == null) {//GEN-END:|48-getter|0|48-preInit
            // write pre-init user code here
            itemCommand1 = new Command("Item", Command.ITEM, 0);//GEN-LINE:|48-getter|1|48-postInit
            // write post-init user code here
        }//GEN-BEGIN:|48-getter|2|
        return itemCommand1;
    }
    //</editor-fold>//GEN-END:|48-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: aboutCommand ">//GEN-BEGIN:|109-getter|0|109-preInit
    /**
     * Returns an initiliazed instance of aboutCommand component.
     * @return the initialized component instance
     */
    public Command getAboutCommand() {
        if (aboutCommand == null) {//GEN-END:|109-getter|0|109-preInit
            // write pre-init user code here
            aboutCommand = new Command("About", Command.OK, 3);//GEN-LINE:|109-getter|1|109-postInit
            // write post-init user code here
        }//GEN-BEGIN:|109-getter|2|
        return aboutCommand;
    }
    //</editor-fold>//GEN-END:|109-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: txtResult ">//GEN-BEGIN:|34-getter|0|34-preInit
    /**
     * Returns an initiliazed instance of txtResult component.
     * @return the initialized component instance
     */
    public TextField getTxtResult() {
        if (txtResult == null) {//GEN-END:|34-getter|0|34-preInit
            // write pre-init user code here
            txtResult = new TextField("", null, 100000, TextField.ANY);//GEN-BEGIN:|34-getter|1|34-postInit
            // -1 for width and height leaves the size to the implementation.
            txtResult.setPreferredSize(-1, -1);//GEN-END:|34-getter|1|34-postInit
            // write post-init user code here
        }//GEN-BEGIN:|34-getter|2|
        return txtResult;
    }
    //</editor-fold>//GEN-END:|34-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: frmAbout ">//GEN-BEGIN:|107-getter|0|107-preInit
    /**
     * Returns an initiliazed instance of frmAbout component.
     * @return the initialized component instance
     */
    public Form getFrmAbout() {
        if (frmAbout == null) {//GEN-END:|107-getter|0|107-preInit
            // write pre-init user code here
            frmAbout = new Form("About", new Item[]{getStringItem(), getImageItem1(), getStringItem1(), getStringItem2(), getStringItem3(), getStringItem4()});//GEN-BEGIN:|107-getter|1|107-postInit
            frmAbout.addCommand(getBackCommand());
            frmAbout.setCommandListener(this);//GEN-END:|107-getter|1|107-postInit
            // write post-init user code here
        }//GEN-BEGIN:|107-getter|2|
        return frmAbout;
    }
    //</editor-fold>//GEN-END:|107-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: imageItem1 ">//GEN-BEGIN:|111-getter|0|111-preInit
    /**
     * Returns an initiliazed instance of imageItem1 component.
     * @return the initialized component instance
     */
    private ImageItem imageItem1;//GEN-END:|102-getter|2|

    public ImageItem getImageItem1() {//GEN-BEGIN:|102-getter|0|102-preInit
        if (imageItem1 == null) {//GEN-END:|102-getter|0|102-preInit
            // write pre-init user code here
            imageItem1 = new ImageItem("", getLogoo(), ImageItem.LAYOUT_CENTER, "", Item.PLAIN);//GEN-BEGIN:|102-getter|1|102-postInit
        }//GEN-END:|102-getter|1|102-postInit        
        return imageItem1;
    }

    private StringItem stringItem;

    public StringItem getStringItem() {
        if (stringItem == null) {//GEN-END:|111-getter|0|111-preInit
            // write pre-init user code here
            stringItem = new StringItem("Express Song IDer", null);//GEN-BEGIN:|111-getter|1|111-postInit
            stringItem.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER | Item.LAYOUT_2);
            // write post-init user code here
        }//GEN-BEGIN:|111-getter|2|
        return stringItem;
        //</editor-fold>//GEN-END:|111-getter|2|
    }
    //</editor-fold>//GEN-END:|111-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem1 ">//GEN-BEGIN:|118-getter|0|118-preInit
    /**
     * Returns an initiliazed instance of stringItem1 component.
     * @return the initialized component instance
     */
    private StringItem stringItem1;

    public StringItem getStringItem1() {
        if (stringItem1 == null) {//GEN-END:|118-getter|0|118-preInit
            // write pre-init user code here
            stringItem1 = new StringItem("Version 1.0", null, Item.PLAIN);//GEN-BEGIN:|118-getter|1|118-postInit
            stringItem1.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER | Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER);//GEN-END:|118-getter|1|118-postInit
            // write post-init user code here
        }//GEN-BEGIN:|118-getter|2|
        return stringItem1;
    }
    //</editor-fold>//GEN-END:|118-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem2 ">//GEN-BEGIN:|121-getter|0|121-preInit
    /**
     * Returns an initiliazed instance of stringItem2 component.
     * @return the initialized component instance
     */
    private StringItem stringItem2;

    public StringItem getStringItem2() {
        if (stringItem2 == null) {//GEN-END:|121-getter|0|121-preInit
            // write pre-init user code here
            stringItem2 = new StringItem("Author: Tran Minh Khoa", null);//GEN-BEGIN:|121-getter|1|121-postInit
            stringItem2.setLayout(Item.LAYOUT_CENTER);//GEN-END:|121-getter|1|121-postInit
            // write post-init user code here
        }//GEN-BEGIN:|121-getter|2|
        return stringItem2;
    }
    //</editor-fold>//GEN-END:|121-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem3 ">//GEN-BEGIN:|125-getter|0|125-preInit
    /**
     * Returns an initiliazed instance of stringItem3 component.
     * @return the initialized component instance
     */
    private StringItem stringItem3;

    public StringItem getStringItem3() {
        if (stringItem3 == null) {//GEN-END:|125-getter|0|125-preInit
            // write pre-init user code here
            stringItem3 = new StringItem("Email: author@mail.example", null);//GEN-BEGIN:|125-getter|1|125-postInit
            stringItem3.setLayout(Item.LAYOUT_CENTER);//GEN-END:|125-getter|1|125-postInit
            // write post-init user code here
        }//GEN-BEGIN:|125-getter|2|
        return stringItem3;
    }
    //</editor-fold>//GEN-END:|125-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem4 ">//GEN-BEGIN:|127-getter|0|127-preInit
    /**
     * Returns an initiliazed instance of stringItem4 component.
     * @return the initialized component instance
     */
    private StringItem stringItem4;

    public StringItem getStringItem4() {
        if (stringItem4 == null) {//GEN-END:|127-getter|0|127-preInit
            // write pre-init user code here
            stringItem4 = new StringItem("http://musicblog.example", null, Item.PLAIN);//GEN-BEGIN:|127-getter|1|127-postInit
            stringItem4.setLayout(Item.LAYOUT_CENTER);//GEN-END:|127-getter|1|127-postInit
            // write post-init user code here
        }//GEN-BEGIN:|127-getter|2|
        return stringItem4;
    }
    //</editor-fold>//GEN-END:|127-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: backCommand ">//GEN-BEGIN:|45-getter|0|45-preInit
    /**
     * Returns an initiliazed instance of backCommand component.
     * @return the initialized component instance
     */
    public Command getBackCommand() {
        if (backCommand == null) {//GEN-END:|45-getter|0|45-preInit
            // write pre-init user code here
            backCommand = new Command("Back", Command.BACK, 0);//GEN-LINE:|45-getter|1|45-postInit
            // write post-init user code here
        }//GEN-BEGIN:|45-getter|2|
        return backCommand;
    }
    //</editor-fold>//GEN-END:|45-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: frmListFavorite ">//GEN-BEGIN:|38-getter|0|38-preInit
    /**
     * Returns an initiliazed instance of frmListFavorite component.
     * @return the initialized component instance
     */
    public List getFrmListFavorite() {
        if (frmListFavorite == null) {//GEN-END:|38-getter|0|38-preInit
            // write pre-init user code here
            frmListFavorite = new List("Bai Hat Ua Thich", Choice.IMPLICIT);//GEN-BEGIN:|38-getter|1|38-postInit
            frmListFavorite.addCommand(getDeleteAllCommand());
            frmListFavorite.addCommand(getListBackCommand());
            frmListFavorite.addCommand(getDeleteSelectCommand());
            frmListFavorite.setCommandListener(this);
            frmListFavorite.setFitPolicy(Choice.TEXT_WRAP_DEFAULT);
            // An empty flag array matches the list, which has no entries yet.
            frmListFavorite.setSelectedFlags(new boolean[]{});//GEN-END:|38-getter|1|38-postInit
            // write post-init user code here
        }//GEN-BEGIN:|38-getter|2|
        return frmListFavorite;
    }
    //</editor-fold>//GEN-END:|38-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated User Code: LoadFavoriteList ">//GEN-BEGIN:|56-LoadFavoriteList|0|56-preIf
    public void LoadFavoriteList() {
        // frmListFavorite must already exist; callers build it through getFrmListFavorite first.
        frmListFavorite.deleteAll();
        try {
            // One 200-byte buffer is reused for every record: 4 bytes of ID, a 2-byte length and
            // up to 194 bytes of encoded name. A larger record makes getRecord throw, which stops
            // loading at that record.
            byte[] recData = new byte[200];
            ByteArrayInputStream strmBytes = new ByteArrayInputStream(recData);
            DataInputStream strmDataType = new DataInputStream(strmBytes);
            // Record IDs are read as 1..n. This only matches the store because deletion rebuilds
            // it without gaps.
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                // The buffer is overwritten in place, so the stream wrapped around it sees each
                // new record.
                rs.getRecord(i, recData, 0);
                int id = strmDataType.readInt();
                // A record with ID 0 is skipped and gets no list entry.
                if (id == 0) {
                    // Rewinds to the start of the buffer before the next record. Without it, the
                    // next read would continue after the previous one.
                    strmBytes.reset();
                    continue;
                }
                // The shown entry is "ID - name". For example, ID 12 with name "Song" shows as "12
                // - Song".
                String name = strmDataType.readUTF();
                String item = Integer.toString(id) + " - " + name;
                frmListFavorite.append(item, songsymbol);
                strmBytes.reset();
            }

            strmBytes.close();
            strmDataType.close();

        } catch (Exception e) {
            System.out.print("Loi doc RSM");
        }

    }

    //</editor-fold>//GEN-END:|56-LoadFavoriteList|0|56-preIf
    //<editor-fold defaultstate="collapsed" desc=" Generated User Code: frmListFavoriteAction ">//GEN-BEGIN:|38-action|0|38-preAction
    public void frmListFavoriteAction() {
        String selected = "";//GEN-END:|38-action|0|38-preAction
        // write pre-action user code here
        selected = getFrmListFavorite().getString(getFrmListFavorite().getSelectedIndex());//GEN-LINE:|38-action|1|38-postAction
        // write post-action user code here
    }//GEN-BEGIN:|38-action|2|
    //</editor-fold>//GEN-END:|38-action|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: favoriteCommand ">//GEN-BEGIN:|36-getter|0|36-preInit
    /**
     * Returns an initiliazed instance of favoriteCommand component.
     * @return the initialized component instance
     */
    public Command getFavoriteCommand() {
        if (favoriteCommand == null) {//GEN-END:|36-getter|0|36-preInit
            // write pre-init user code here
            favoriteCommand = new Command("Favorite Song", Command.SCREEN, 0);//GEN-LINE:|36-getter|1|36-postInit
            // write post-init user code here
        }//GEN-BEGIN:|36-getter|2|
        return favoriteCommand;
    }
    //</editor-fold>//GEN-END:|36-getter|2|

    public void LoadListSong() {
        try {
            // Without a leading '/', the name is resolved relative to the package of this class.
            InputStream is = this.getClass().getResourceAsStream("binarydic.txt");
            char name[] = new char[CMaxName];
            char id[] = new char[CMaxID];
            char lyric[] = new char[CMaxLyric];
            char author[] = new char[CMaxAuthor];
            InputStreamReader isr = new InputStreamReader(is);

            // fixed-width records: name, id, lyric, author
            for (int i = 0; i < 4860; i++) {
                // Each pass reads one 194-character record in the order name, ID, lyric, author.
                // 4860 records take 942,840 characters.
                isr.read(name, 0, CMaxName);
                isr.read(id, 0, CMaxID);
                isr.read(lyric, 0, CMaxLyric);
                isr.read(author, 0, CMaxAuthor);
                String sid = new String(id);
                // Padding is trimmed so the ID can later go through parseInt.
                sid = sid.trim();
                String sname = new String(name);
                sname = sname.trim();
                // Names are stored in lowercase, and the binary search compares against them in
                // that form.
                sname = sname.toLowerCase();
                String slyric = new String(lyric);
                slyric = slyric.trim();
                String sauthor = new String(author);
                sauthor = sauthor.trim();
                SongInfo song = new SongInfo(sid, sname, slyric, sauthor);
                lsSong.addElement(song);
            }
        } catch (Exception e) {
            ShowAlert("Khong Load duoc danh sach bai hat!");
        }
    }

    /**
     * Looks for an exact name match by binary search. Without one, it falls back to a list of
     * prefix matches. The song found, or the suggestions, end up in curFavSong.
     */
    String SearchListLoaded(String stringMatch) {
        String kq = "";
        try {
            curFavSong.removeAllElements();
            stringMatch = stringMatch.toLowerCase();
            stringMatch = stringMatch.trim();
            // The search range is inclusive at both ends. An empty song list gives ito = -1, and
            // the loop is skipped.
            int ifrom = 0;
            int ito = lsSong.size() - 1;
            while (ifrom <= ito) {
                // Written this way, the midpoint can't overflow the way (ifrom + ito) / 2 could.
                int imidle = ifrom + (ito - ifrom) / 2;
                SongInfo song = (SongInfo) lsSong.elementAt(imidle);
                // An earlier hit may have left this name in uppercase. Lowercasing it restores the
                // sort key before comparing.
                song.setName(song.getName().toLowerCase());
                if (song.getName().compareTo(stringMatch) < 0) {
                    ifrom = imidle + 1;
                } else if (song.getName().compareTo(stringMatch) > 0) {
                    ito = imidle - 1;
                } else {
                    // The stored song is changed to uppercase for display. This is why every probe
                    // lowercases the name again.
                    song.setName(song.getName().toUpperCase());
                    kq += song.getId() + "\n" + song.getName() + "\n";
                    if (bShowLyric) {
                        kq += song.getLyric() + "\n";
                    }
                    if (bShowAuthor) {
                        kq += song.getAuthor();
                    }
                    kq += "\n============\n";
                    curFavSong.addElement(song);
                    // Only the first exact match is taken.
                    break;
                }
            }
            // An empty result means there was no exact match. An empty query makes the fallback
            // throw, and the catch below then reports not found.
            if (kq.compareTo("") == 0) {
                kq = LayDanhSachGoiY(stringMatch);
            }
            return kq;
        } catch (Exception ex) {
            ShowAlert("Khong tim duoc.");
            kq = "Khong tim thay";
        }
        return kq;
    }

    /**
     * Collects up to six songs whose lowercase name starts with stringMatch. stringMatch must
     * already be lowercase and must not be empty.
     */
    public String LayDanhSachGoiY(String stringMatch) throws IOException {
        curFavSong.removeAllElements();
        String kq = "";
        int sobaihatgoiy = 0;
        for (int i = 0; i < lsSong.size(); i++) {
            SongInfo s = (SongInfo) lsSong.elementAt(i);
            // charAt throws on an empty name or an empty query. Callers catch this.
            char c = s.getName().charAt(0);
            char css = stringMatch.charAt(0);
            // The list is sorted, so the scan stops at the first name whose first character is
            // past the query's first character.
            if (c > css) {
                break;
            }
            if (s.getName().toLowerCase().startsWith(stringMatch, 0)) {
                // Matches are changed to uppercase in the shared list, just like exact hits.
                s.setName(s.getName().toUpperCase());
                kq += s.getId() + "\n" + s.getName() + "\n";
                if (bShowLyric) {
                    kq += s.getLyric() + "\n";
                }
                if (bShowAuthor) {
                    kq += s.getAuthor();
                }
                // Every suggestion is kept, so "Like" stores all of them.
                curFavSong.addElement(s);
                kq += "\n============\n";
                // The check comes before the increment, so the sixth match is the last one.
                // Counter values 0 through 5 give 6 suggestions.
                if (sobaihatgoiy == 5) {
                    return kq;
                }
                sobaihatgoiy++;
            }
        }
        if (kq.compareTo("") == 0) {
            return "Khong tim thay";
        }
        return kq;
    }
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: spacer ">//GEN-BEGIN:|130-getter|0|130-preInit

    /**
     * Returns an initiliazed instance of spacer component.
     * @return the initialized component instance
     */
    private Spacer spacer;

    public Spacer getSpacer() {
        if (spacer == null) {//GEN-END:|130-getter|0|130-preInit
            // write pre-init user code here
            spacer = new Spacer(16, 1);//GEN-LINE:|130-getter|1|130-postInit
            // write post-init user code here
        }//GEN-BEGIN:|130-getter|2|
        return spacer;
    }
    //</editor-fold>//GEN-END:|130-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: cgOnlineSearch ">//GEN-BEGIN:|131-getter|0|131-preInit

    /**
     * Returns an initiliazed instance of cgOnlineSearch component.
     * @return the initialized component instance
     */
    private ChoiceGroup cgOnlineSearch;

    public ChoiceGroup getCgOnlineSearch() {
        if (cgOnlineSearch == null) {//GEN-END:|131-getter|0|131-preInit
            // write pre-init user code here
            cgOnlineSearch = new ChoiceGroup("", Choice.MULTIPLE);//GEN-BEGIN:|131-getter|1|131-postInit
            // Index 0 of this group is what the search command tests.
            cgOnlineSearch.append("Online search", getSongsymbol());
            // Unchecked at first, so the bundled list is searched by default.
            cgOnlineSearch.setSelectedFlags(new boolean[]{false});//GEN-END:|131-getter|1|131-postInit
            // write post-init user code here
        }//GEN-BEGIN:|131-getter|2|
        return cgOnlineSearch;
    }
    //</editor-fold>//GEN-END:|131-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: imageItem ">//GEN-BEGIN:|50-getter|0|50-preInit

    /**
     * Returns an initiliazed instance of imageItem component.
     * @return the initialized component instance
     */
    private ImageItem imageItem;

    public ImageItem getImageItem() {
        if (imageItem == null) {//GEN-END:|50-getter|0|50-preInit
            // write pre-init user code here
            imageItem = new ImageItem("   Like", getFavoriteicon(), ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_VCENTER, "<Missing Image>", ImageItem.BUTTON);//GEN-BEGIN:|50-getter|1|50-postInit
            imageItem.addCommand(getAddFavoriteCommand());
            imageItem.setItemCommandListener(this);
            imageItem.setDefaultCommand(getAddFavoriteCommand());//GEN-END:|50-getter|1|50-postInit
            // write post-init user code here
        }//GEN-BEGIN:|50-getter|2|
        return imageItem;
    }
    //</editor-fold>//GEN-END:|50-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: itemCommand2 ">//GEN-BEGIN:|89-getter|0|89-preInit

    /**
     * Returns an initiliazed instance of itemCommand2 component.
     * @return the initialized component instance
     */
    public Command getItemCommand2() {
        if (itemCommand2 == null) {//GEN-END:|89-getter|0|89-preInit
            // write pre-init user code here
            itemCommand2 = new Command("Item", Command.ITEM, 0);//GEN-LINE:|89-getter|1|89-postInit
            // write post-init user code here
        }//GEN-BEGIN:|89-getter|2|
        return itemCommand2;
    }
    //</editor-fold>//GEN-END:|89-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: favoriteicon ">//GEN-BEGIN:|90-getter|0|90-preInit

    /**
     * Returns an initiliazed instance of favoriteicon component.
     * @return the initialized component instance
     */
    private Image favoriteicon;

    public Image getFavoriteicon() {
        if (favoriteicon == null) {//GEN-END:|90-getter|0|90-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|90-getter|1|90-@java.io.IOException
                favoriteicon = Image.createImage("/favoriteicon.jpg");
            } catch (java.io.IOException e) {//GEN-END:|90-getter|1|90-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|90-getter|2|90-postInit
            // write post-init user code here
        }//GEN-BEGIN:|90-getter|3|
        return favoriteicon;
    }
    //</editor-fold>//GEN-END:|90-getter|3|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand2 ">//GEN-BEGIN:|97-getter|0|97-preInit

    /**
     * Returns an initiliazed instance of okCommand2 component.
     * @return the initialized component instance
     */
    private Command okCommand2;

    public Command getOkCommand2() {
        if (okCommand2 == null) {//GEN-END:|97-getter|0|97-preInit
            // write pre-init user code here
            okCommand2 = new Command("Add Favorite Song", Command.OK, 0);//GEN-LINE:|97-getter|1|97-postInit
            // write post-init user code here
        }//GEN-BEGIN:|97-getter|2|
        return okCommand2;
    }
    //</editor-fold>//GEN-END:|97-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: okCommand3 ">//GEN-BEGIN:|141-getter|0|141-preInit

    /**
     * Returns an initiliazed instance of okCommand3 component.
     * @return the initialized component instance
     */
    private Command okCommand3;

    public Command getOkCommand3() {
        if (okCommand3 == null) {//GEN-END:|141-getter|0|141-preInit
            // write pre-init user code here
            okCommand3 = new Command("Load List Song", Command.OK, 0);//GEN-LINE:|141-getter|1|141-postInit
            // write post-init user code here
        }//GEN-BEGIN:|141-getter|2|
        return okCommand3;
    }
    //</editor-fold>//GEN-END:|141-getter|2|

    public void LoadResource() {
        // The song list is loaded before the configuration. LoadConfig also sets the checkboxes,
        // so the options screen reflects the stored values.
        LoadListSong();
        LoadConfig();
    }

    public void LoadConfig() {
        try {
            // The record holds two booleans (1 byte each), then the address in UTF form with a
            // 2-byte length. This leaves 96 bytes for the encoded address.
            byte[] recData = new byte[100];
            // On first run record 1 doesn't exist yet. The exception leads to the defaults below.
            rsconfig.getRecord(1, recData, 0);
            ByteArrayInputStream strmBytes = new ByteArrayInputStream(recData);
            DataInputStream strmDataType = new DataInputStream(strmBytes);
            bShowLyric = strmDataType.readBoolean();
            bShowAuthor = strmDataType.readBoolean();
            serverAddress = strmDataType.readUTF();
        } catch (Exception ex) {
            // no stored configuration: use the defaults
            bShowLyric = true;
            bShowAuthor = true;
            // Fallback used whenever record 1 is missing, too large or unreadable.
            serverAddress = "http://songlookup.example/default.aspx?";
        }
        // Index 0 is lyrics and index 1 is author. SaveConfig reads the same indexes back.
        getShowOption().setSelectedIndex(0, bShowLyric);
        getShowOption().setSelectedIndex(1, bShowAuthor);
    }

    /**
     * Stores the checkbox state and the current server address as the single configuration record.
     * showOption must already exist, because the field is used directly.
     */
    public void SaveConfig() {
        ByteArrayOutputStream strmBytes = new ByteArrayOutputStream();
        DataOutputStream strmDataType = new DataOutputStream(strmBytes);
        // The checkbox state becomes the new value of the display flags before anything is
        // written.
        if (showOption.isSelected(0)) {
            bShowLyric = true;
        } else {
            bShowLyric = false;
        }
        if (showOption.isSelected(1)) {
            bShowAuthor = true;
        } else {
            bShowAuthor = false;
        }
        try {
            strmDataType.writeBoolean(bShowLyric);
            strmDataType.writeBoolean(bShowAuthor);
            strmDataType.writeUTF(serverAddress);
            strmDataType.flush();
            byte[] record = strmBytes.toByteArray();
            // the configuration store always holds a single record
            rsconfig.closeRecordStore();
            // The store is rebuilt so the new record gets ID 1 again, which is the ID LoadConfig
            // reads.
            RecordStore.deleteRecordStore(REC_CONFIG);
            rsconfig = RecordStore.openRecordStore(REC_CONFIG, true);
            rsconfig.addRecord(record, 0, record.length);
            strmBytes.reset();
            strmBytes.close();
            strmDataType.close();
        } catch (Exception ex) {
            System.out.print(ex);
        }
    }
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: comment ">//GEN-BEGIN:|64-getter|0|64-preInit

    /**
     * Returns an initiliazed instance of Comment component.
     * @return the initialized component instance
     */
    private Command Comment;

    public Command getComment() {
        if (Comment == null) {//GEN-END:|64-getter|0|64-preInit
            Comment = new Command("Comment", Command.OK, 2);
            // write post-init user code here
        }//GEN-BEGIN:|64-getter|2|
        return Comment;
    }
    //</editor-fold>//GEN-END:|64-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: frmComment ">//GEN-BEGIN:|68-getter|0|68-preInit

    /**
     * Returns an initiliazed instance of frmComment component.
     * @return the initialized component instance
     */
    private Form frmComment;

    public Form getFrmComment() {
        if (frmComment == null) {//GEN-END:|68-getter|0|68-preInit
            // write pre-init user code here
            frmComment = new Form("Contract ", new Item[]{getStringItem6(), getTxtCommentString(), getStrSend()});//GEN-BEGIN:|68-getter|1|68-postInit
            frmComment.setTicker(getTikerComment());
            frmComment.addCommand(getCommentBackCommand());
            frmComment.setCommandListener(this);//GEN-END:|68-getter|1|68-postInit
            // write post-init user code here
        }//GEN-BEGIN:|68-getter|2|
        return frmComment;
    }
    //</editor-fold>//GEN-END:|68-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: txtCommentString ">//GEN-BEGIN:|71-getter|0|71-preInit

    /**
     * Returns an initiliazed instance of txtCommentString component.
     * @return the initialized component instance
     */
    private TextField txtCommentString;

    public TextField getTxtCommentString() {
        if (txtCommentString == null) {//GEN-END:|71-getter|0|71-preInit
            // write pre-init user code here
            txtCommentString = new TextField("Comment:", null, 32, TextField.ANY);//GEN-LINE:|71-getter|1|71-postInit
            // write post-init user code here
        }//GEN-BEGIN:|71-getter|2|
        return txtCommentString;
    }
    //</editor-fold>//GEN-END:|71-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: strSend ">//GEN-BEGIN:|133-getter|0|133-preInit

    /**
     * Returns an initiliazed instance of strSend component.
     * @return the initialized component instance
     */
    private StringItem strSend;

    public StringItem getStrSend() {
        if (strSend == null) {//GEN-END:|133-getter|0|133-preInit

            // write pre-action user code here            
            strSend = new StringItem("Send Comment", "", StringItem.BUTTON);//GEN-BEGIN:|133-getter|1|133-postInit
            strSend.addCommand(getSendCommand());
            strSend.setItemCommandListener(this);
            strSend.setDefaultCommand(getSendCommand());
            strSend.setLayout(Item.LAYOUT_CENTER | Item.LAYOUT_VCENTER);            
            // write post-init user code here
        }
        return strSend;
        //</editor-fold>
    }
    //</editor-fold>//GEN-END:|133-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: sendCommand ">//GEN-BEGIN:|136-getter|0|136-preInit

    /**
     * Returns an initiliazed instance of sendCommand component.
     * @return the initialized component instance
     */
    private Command sendCommand;

    public Command getSendCommand() {
        if (sendCommand == null) {//GEN-END:|136-getter|0|136-preInit

            //GEN-BEGIN:|136-getter|1|136-postInit
            sendCommand = new Command("Send", "<null>", Command.ITEM, 0);
            // write post-init user code here
        }//GEN-BEGIN:|136-getter|2|
        return sendCommand;
    }
    //</editor-fold>//GEN-END:|136-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem6 ">//GEN-BEGIN:|139-getter|0|139-preInit
    /**
     * Returns an initiliazed instance of stringItem6 component.
     * @return the initialized component instance
     */
    private StringItem stringItem6;

    public StringItem getStringItem6() {
        if (stringItem6 == null) {//GEN-END:|139-getter|0|139-preInit
            // write pre-init user code here
            //GEN-BEGIN:|139-getter|1|139-postInit
            stringItem6 = new StringItem("Cam on ban da su dung chuong trinh.\nBan co the viet dong cam nhan o duoi.\nSau do nhan nut Send.\n", null);
            // write post-init user code here
        }//GEN-BEGIN:|139-getter|2|
        return stringItem6;
    }
    //</editor-fold>//GEN-END:|139-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: tikerComment ">//GEN-BEGIN:|67-getter|0|67-preInit
    /**
     * Returns an initiliazed instance of tikerComment component.
     * @return the initialized component instance
     */
    private Ticker tikerComment;//GEN-END:|67-getter|2|

    public Ticker getTikerComment() {
        if (tikerComment == null) {//GEN-END:|67-getter|0|67-preInit
            // write pre-init user code here
            tikerComment = new Ticker("Ban co the goi dong cam nhan hoac nhung dong gop, y kien ve chuong trinh. "
                    + "Tin nhan cua ban se duoc dua len trang: http://musicblog.example. "
                    + "Tac gia se tiep nhan tin nhan cua ban va hoan thien de chuong trinh duoc hoan thien hon."
                    + "Day khong phai la tin nhan dich vu, nen cac ban an tam!, phi tin nhan duoc tin theo tin nhan binh thuong.  "
                    + "Cam on cac ban!");//GEN-LINE:|67-getter|1|67-postInit
            // write post-init user code here
        }//GEN-BEGIN:|67-getter|2|
        return tikerComment;
    }
    //</editor-fold>//GEN-END:|67-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommand1 ">//GEN-BEGIN:|69-getter|0|69-preInit

    /**
     * Returns an initiliazed instance of exitCommand1 component.
     * @return the initialized component instance
     */
    private Command exitCommand1;

    public Command getExitCommand1() {
        if (exitCommand1 == null) {//GEN-END:|69-getter|0|69-preInit
            exitCommand1 = new Command("Exit", Command.EXIT, 0);
            // write post-init user code here
        }//GEN-BEGIN:|69-getter|2|
        return exitCommand1;
    }//GEN-END:|69-getter|2|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: exitCommandMain ">//GEN-BEGIN:|72-getter|0|72-preInit
    /**
     * Returns an initiliazed instance of exitCommandMain component.
     * @return the initialized component instance
     */
    private Command exitCommandMain;//GEN-END:|72-getter|2|

    public Command getExitCommandMain() {
        if (exitCommandMain == null) {//GEN-END:|72-getter|0|72-preInit
            exitCommandMain = new Command("Exit", Command.EXIT, 0);
            // write post-init user code here
        }//GEN-BEGIN:|72-getter|2|
        return exitCommandMain;
    }
    //</editor-fold>//GEN-END:|72-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: frmOption ">//GEN-BEGIN:|61-getter|0|61-preInit
    /**
     * Returns an initiliazed instance of frmOption component.
     * @return the initialized component instance
     */
    private Form frmOption;//GEN-END:|61-getter|2|

    public Form getFrmOption() {
        if (frmOption == null) {//GEN-END:|61-getter|0|61-preInit
            // write pre-init user code here
            frmOption = new Form("Options", new Item[]{getShowOption(), getStringItem5()});//GEN-BEGIN:|61-getter|1|61-postInit
            frmOption.addCommand(getOptionBackCommand());
            frmOption.addCommand(getUpdateServerCommand());
            frmOption.setCommandListener(this);//GEN-END:|61-getter|1|61-postInit
            // write post-init user code here
        }//GEN-BEGIN:|61-getter|2|
        return frmOption;
    }
    //</editor-fold>//GEN-END:|61-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: showOption ">//GEN-BEGIN:|62-getter|0|62-preInit
    /**
     * Returns an initiliazed instance of showOption component.
     * @return the initialized component instance
     */
    private ChoiceGroup showOption;

    public ChoiceGroup getShowOption() {
        if (showOption == null) {//GEN-END:|62-getter|0|62-preInit
            // write pre-init user code here
            showOption = new ChoiceGroup("Hien Thi", Choice.MULTIPLE);//GEN-BEGIN:|62-getter|1|62-postInit
            // The order of these entries fixes the indexes: 0 is lyrics and 1 is author.
            showOption.append("Loi bai hat", null);
            showOption.append("Tac gia", null);
            showOption.setSelectedFlags(new boolean[]{false, false});//GEN-END:|62-getter|1|62-postInit
            // write post-init user code here
        }//GEN-BEGIN:|62-getter|2|
        return showOption;
    }
    //</editor-fold>//GEN-END:|62-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: optionBackCommand ">//GEN-BEGIN:|65-getter|0|65-preInit

    /**
     * Returns an initiliazed instance of optionBackCommand component.
     * @return the initialized component instance
     */
    private Command optionBackCommand;

    public Command getOptionBackCommand() {
        if (optionBackCommand == null) {//GEN-END:|65-getter|0|65-preInit
            // write pre-init user code here
            optionBackCommand = new Command("Back", Command.BACK, 0);//GEN-LINE:|65-getter|1|65-postInit
            // write post-init user code here
        }//GEN-BEGIN:|65-getter|2|
        return optionBackCommand;
    }
    //</editor-fold>//GEN-END:|65-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: updateServerCommand ">//GEN-BEGIN:|144-getter|0|144-preInit

    /**
     * Returns an initiliazed instance of updateServerCommand component.
     * @return the initialized component instance
     */
    private Command updateServerCommand;

    public Command getUpdateServerCommand() {
        if (updateServerCommand == null) {//GEN-END:|144-getter|0|144-preInit
            // write pre-init user code here
            updateServerCommand = new Command("Update Server", Command.OK, 0);//GEN-LINE:|144-getter|1|144-postInit
            // write post-init user code here
        }//GEN-BEGIN:|144-getter|2|
        return updateServerCommand;
    }
    //</editor-fold>//GEN-END:|144-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: saveCommand ">//GEN-BEGIN:|148-getter|0|148-preInit

    /**
     * Returns an initiliazed instance of saveCommand component.
     * @return the initialized component instance
     */
    private Command saveCommand;

    public Command getSaveCommand() {
        if (saveCommand == null) {//GEN-END:|148-getter|0|148-preInit
            // write pre-init user code here
            saveCommand = new Command("Save", Command.ITEM, 0);//GEN-LINE:|148-getter|1|148-postInit
            // write post-init user code here
        }//GEN-BEGIN:|148-getter|2|
        return saveCommand;
    }
    //</editor-fold>//GEN-END:|148-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: deleteAllCommand ">//GEN-BEGIN:|140-getter|0|140-preInit

    /**
     * Returns an initiliazed instance of deleteAllCommand component.
     * @return the initialized component instance
     */
    private Command deleteAllCommand;

    public Command getDeleteAllCommand() {
        if (deleteAllCommand == null) {//GEN-END:|140-getter|0|140-preInit
            // write pre-init user code here
            deleteAllCommand = new Command("Xoa Het", Command.OK, 0);//GEN-LINE:|140-getter|1|140-postInit
            // write post-init user code here
        }//GEN-BEGIN:|140-getter|2|
        return deleteAllCommand;
    }
    //</editor-fold>//GEN-END:|140-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: addItemFavoriteCommand ">//GEN-BEGIN:|152-getter|0|152-preInit

    /**
     * Returns an initiliazed instance of addItemFavoriteCommand component.
     * @return the initialized component instance
     */
    private Command addItemFavoriteCommand;

    public Command getAddItemFavoriteCommand() {
        if (addItemFavoriteCommand == null) {//GEN-END:|152-getter|0|152-preInit
            // write pre-init user code here
            addItemFavoriteCommand = new Command("Them", Command.ITEM, 0);//GEN-LINE:|152-getter|1|152-postInit
            // write post-init user code here
        }//GEN-BEGIN:|152-getter|2|
        return addItemFavoriteCommand;
    }
    //</editor-fold>//GEN-END:|152-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: addFavoriteCommand ">//GEN-BEGIN:|155-getter|0|155-preInit

    /**
     * Returns an initiliazed instance of addFavoriteCommand component.
     * @return the initialized component instance
     */
    private Command addFavoriteCommand;

    public Command getAddFavoriteCommand() {
        if (addFavoriteCommand == null) {//GEN-END:|155-getter|0|155-preInit
            // write pre-init user code here
            addFavoriteCommand = new Command("Them", Command.OK, 0);//GEN-LINE:|155-getter|1|155-postInit
            // write post-init user code here
        }//GEN-BEGIN:|155-getter|2|
        return addFavoriteCommand;
    }
    //</editor-fold>//GEN-END:|155-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: listBackCommand ">//GEN-BEGIN:|175-getter|0|175-preInit

    /**
     * Returns an initiliazed instance of listBackCommand component.
     * @return the initialized component instance
     */
    private Command listBackCommand;

    public Command getListBackCommand() {
        if (listBackCommand == null) {//GEN-END:|175-getter|0|175-preInit
            // write pre-init user code here
            listBackCommand = new Command("Back", Command.BACK, 0);//GEN-LINE:|175-getter|1|175-postInit
            // write post-init user code here
        }//GEN-BEGIN:|175-getter|2|
        return listBackCommand;
    }
    //</editor-fold>//GEN-END:|175-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: deleteSelectCommand ">//GEN-BEGIN:|171-getter|0|171-preInit

    /**
     * Returns an initiliazed instance of deleteSelectCommand component.
     * @return the initialized component instance
     */
    private Command deleteSelectCommand;

    public Command getDeleteSelectCommand() {
        if (deleteSelectCommand == null) {//GEN-END:|171-getter|0|171-preInit
            // write pre-init user code here
            deleteSelectCommand = new Command("Xoa", Command.OK, 0);//GEN-LINE:|171-getter|1|171-postInit
            // write post-init user code here
        }//GEN-BEGIN:|171-getter|2|
        return deleteSelectCommand;
    }
    //</editor-fold>//GEN-END:|171-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: splashbm ">//GEN-BEGIN:|177-getter|0|177-preInit

    /**
     * Returns an initiliazed instance of splashbm component.
     * @return the initialized component instance
     */
    private Image splashbm;

    public Image getSplashbm() {
        if (splashbm == null) {//GEN-END:|177-getter|0|177-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|177-getter|1|177-@java.io.IOException
                splashbm = Image.createImage("/karaoke.png");
            } catch (java.io.IOException e) {//GEN-END:|177-getter|1|177-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|177-getter|2|177-postInit
            // write post-init user code here
        }//GEN-BEGIN:|177-getter|3|
        return splashbm;
    }
    //</editor-fold>//GEN-END:|177-getter|3|
    //GEN-LINE:|177-getter|4|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: songsymbol ">//GEN-BEGIN:|179-getter|0|179-preInit

    /**
     * Returns an initiliazed instance of songsymbol component.
     * @return the initialized component instance
     */
    private Image songsymbol;

    public Image getSongsymbol() {
        if (songsymbol == null) {//GEN-END:|179-getter|0|179-preInit
            // write pre-init user code here
            try {//GEN-BEGIN:|179-getter|1|179-@java.io.IOException
                songsymbol = Image.createImage("/songIcon.png");
            } catch (java.io.IOException e) {//GEN-END:|179-getter|1|179-@java.io.IOException
                e.printStackTrace();
            }//GEN-LINE:|179-getter|2|179-postInit
            // write post-init user code here
        }//GEN-BEGIN:|179-getter|3|
        return songsymbol;
    }
    //</editor-fold>//GEN-END:|179-getter|3|
    //GEN-LINE:|179-getter|4|

    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: stringItem5 ">//GEN-BEGIN:|182-getter|0|182-preInit

    /**
     * Returns an initiliazed instance of stringItem5 component.
     * @return the initialized component instance
     */
    private StringItem stringItem5;

    public StringItem getStringItem5() {
        if (stringItem5 == null) {//GEN-END:|182-getter|0|182-preInit
            // write pre-init user code here
            stringItem5 = new StringItem("Tips", "\nHay cap nhat web service neu chuc nang search online khong thuc hien duoc.");//GEN-LINE:|182-getter|1|182-postInit
            // write post-init user code here
        }//GEN-BEGIN:|182-getter|2|
        return stringItem5;
    }
    //</editor-fold>//GEN-END:|182-getter|2|
    //<editor-fold defaultstate="collapsed" desc=" Generated Getter: commentBackCommand ">//GEN-BEGIN:|184-getter|0|184-preInit

    /**
     * Returns an initiliazed instance of commentBackCommand component.
     * @return the initialized component instance
     */
    private Command commentBackCommand;

    public Command getCommentBackCommand() {
        if (commentBackCommand == null) {//GEN-END:|184-getter|0|184-preInit
            // write pre-init user code here
            commentBackCommand = new Command("Back", Command.BACK, 0);//GEN-LINE:|184-getter|1|184-postInit
            // write post-init user code here
        }//GEN-BEGIN:|184-getter|2|
        return commentBackCommand;
    }
    //</editor-fold>//GEN-END:|184-getter|2|

    /**
     * Returns a display instance.
     * @return the display instance.
     */
    public Display getDisplay() {//GEN-LINE:|199-getDisplay|0|199-preDisplay
        // write pre-init user code here
        return Display.getDisplay(this);//GEN-LINE:|199-getDisplay|1|199-postDisplay
        // write post-init user code here
    }//GEN-BEGIN:|199-getDisplay|2|
    //</editor-fold>//GEN-END:|199-getDisplay|2|

    /**
     * Exits MIDlet.
     */
    public void exitMIDlet() {//GEN-LINE:|200-exit|0|200-preExit
        // write pre-exit user code here
        switchDisplayable(null, null);//GEN-LINE:|200-exit|1|200-postExit
        // write post-exit user code here
        destroyApp(true);
        // The platform does not call destroyApp after notifyDestroyed, so cleanup is run
        // explicitly just above.
        notifyDestroyed();
    }//GEN-BEGIN:|200-exit|2|
    //</editor-fold>//GEN-END:|200-exit|2|

    /**
     * Called when MIDlet is started. Checks whether the MIDlet have been
     * already started and initialize/starts or resumes the MIDlet.
     */
    public void startApp() {//GEN-END:|3-startApp|0|3-preAction
        // The flag tells a resume apart from the first start, so initialize and startMIDlet run
        // only once.
        if (midletPaused) {//GEN-LINE:|3-startApp|1|3-postAction
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        // Cleared in both cases, so only a later pauseApp makes the next start a resume.
        midletPaused = false;
    }

    //<editor-fold defaultstate="collapsed" desc=" Generated Method: destroyApp ">//GEN-BEGIN:|3-startApp|2|
    /**
     * Called when MIDlet is paused.
     */
    public void pauseApp() {
        // Marks the next startApp call as a resume.
        midletPaused = true;
    }

    /**
     * Called to signal the MIDlet to terminate.
     * @param unconditional if true, then the MIDlet has to be unconditionally terminated and all resources has to be released.
     */
    public void destroyApp(boolean unconditional) {
        // write pre-destroy user code here
    }
    //</editor-fold>//GEN-END:|3-startApp|3|

    public void UpdateServerAddress() {
        StreamConnection connection = null;
        InputStream in = null;
        try {
            connection = (StreamConnection) Connector.open("http://musicblog.example/2010/12/services.html");
            in = connection.openInputStream();
            int ch = 0;
            ByteArrayOutputStream barros = new ByteArrayOutputStream();
            while ((ch = in.read()) != -1) {
                barros.write(ch);
            }
            String chuoiget = new String(barros.toByteArray());
            // the service address is enclosed in backticks on the page
            int from = chuoiget.indexOf("``") + 2;
            // The address must be enclosed as ``address``. In "``ab``", from = 2 and to = 4, so
            // the result is "ab". The -1 drops the first backtick of the closing pair, and the end
            // index of substring is exclusive.
            int to = chuoiget.lastIndexOf('`') - 1;
            // A missing "``" gives from = 1. The exception sends both this case and an empty range
            // to the same failure alert.
            if (from < 2 || to < from) {
                throw new IOException("no service address on the page");
            }
            serverAddress = chuoiget.substring(from, to);
            // The new address is stored at once, together with the current checkbox state.
            SaveConfig();
            ShowAlert("Cap nhat server thanh cong. Ban co the tim nhung bai hat moi nhat!");
        } catch (IOException ex) {
            ShowAlert("Khong the cap nhat webserver!");
        } finally {
            try {
                if (connection != null) {
                    connection.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    public void ShowAlert(String caution) {
        // logoo is null until the about form has been built. The alert then has no image.
        Alert al = new Alert("Thong bao", caution, logoo, AlertType.WARNING);
        al.setTimeout(4000);
        Display display = getDisplay();
        // Without a next screen given, the display returns to the current screen after the 4000 ms
        // timeout.
        display.setCurrent(al);
    }
}
