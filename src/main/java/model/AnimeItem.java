package model;

/**
 * One anime episode of a list: built from the API's JSON by the list parsers and read by
 * AnimeAdapter and EpisodeClickListener.
 */
public final class AnimeItem {
    public String title;
    public String animeId;
    public String episodeId;
    public String imageUrl;
    public int episode;
}
