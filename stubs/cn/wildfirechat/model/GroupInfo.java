package cn.wildfirechat.model;

/**
 * Stand-in for the wildfire chat SDK (not served): a group; target is its id, owner its creator's uid.
 */
public class GroupInfo {
    public String target;
    public String name;
    public String owner;

    public GroupInfo(String target, String name, String owner) {
        this.target = target;
        this.name = name;
        this.owner = owner;
    }
}
