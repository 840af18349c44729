package za.co.garvevan.common.factory.home;

import java.io.Serializable;

/**
 * Where a home is found (its JNDI name) and the identity name its oids are counted under.
 */
public class HomeMetaData implements Serializable {
    private String jndiName;
    private String identityName;

    public HomeMetaData(String jndiName, String identityName) {
        this.jndiName = jndiName;
        this.identityName = identityName;
    }

    public String getJndiName() {
        return jndiName;
    }

    public String getIdentityName() {
        return identityName;
    }
}
