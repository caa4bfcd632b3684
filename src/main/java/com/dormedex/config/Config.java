package com.dormedex.config;

//class to declare global config such as game type and email
public class Config {

    public enum GameType {
        SNAP,
        SLAPJACK;
    }

    //what type of game is this?
    private static final GameType setGame = GameType.SLAPJACK;

    /**
     * Fixed at compile time, so this always returns SLAPJACK.
     */
    public static GameType getGameType() {
        return setGame;
    }

    //what is the email address to send suggestions to?
    public static String getEmailAddress() {
        return "feedback@cardgames.example";
    }

    //where are the player's stats sent? The stats server runs on this machine.
    public static String getStatsServerAddress() {
        return "http://localhost:8642/stats";
    }

    public static String getEmailSubject() {
        // Any game type other than SNAP, including any added later, gets the SlapJack subject.
        if (setGame == GameType.SNAP) {
            return "Snap Query";
        } else {
            return "SlapJack Query";
        }
    }
}
