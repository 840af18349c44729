package za.co.garvevan.integration.common;

import javax.ejb.SessionBean;

import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;

/**
 * Bean of DatagramMessengerLocal, which declares no method.
 */
public class DatagramMessengerBean extends AbstractStatelessSessionLogBean implements SessionBean {
}
