package bean;

/**
 * A round red packet's reward from the server: its coins and yuanbao, whether the round counts toward a red
 * packet (iszhuanquan), and the multiple a video may add.
 */
public class RewardInfo {
    public boolean iszhuanquan;
    public int coin;
    public int yuanbao;
    public Multiple multiple;

    public static class Multiple {
        public int multiple;
        public String multiplecode;
    }
}
