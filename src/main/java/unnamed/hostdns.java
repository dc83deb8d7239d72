/*
 * Holds shared endpoint URLs. Both helper methods append a script name to panelurl, so panelurl
 * must end with a slash.
 */
package unnamed;

public class hostdns {
    public static String panelurl = "https://apipanel.example/ibopro/38/hob8kott/api/";
    public static String whatsapp = "https://scripts.example";
    public static String telegram = "https://scripts.example";

    public static String getappuser() {
        return panelurl.concat("getappuser.php");
    }

    public static String playlist() {
        return panelurl.concat("playlist.php");
    }
}
