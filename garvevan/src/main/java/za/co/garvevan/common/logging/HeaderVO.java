package za.co.garvevan.common.logging;

import java.io.Serializable;

/**
 * The header written with every log entry: who called and which component logged.
 */
public class HeaderVO implements Serializable {
    private String userId;
    private String componentId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }
}
