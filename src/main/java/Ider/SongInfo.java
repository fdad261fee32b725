/*
 * Holds one song's id, name, lyric and author as strings given to the constructor; afterwards only
 * the name can change, through setName.
 */
package Ider;

/**
 * One song of the list: id, name, lyric and author.
 */
public class SongInfo {

    private String id;
    private String name;
    private String lyric;
    private String author;

    /**
     * No argument is checked, so any field may hold null.
     */
    public SongInfo(String id, String name, String lyric, String author) {
        this.id = id;
        this.name = name;
        this.lyric = lyric;
        this.author = author;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLyric() {
        return lyric;
    }

    public String getAuthor() {
        return author;
    }
}
