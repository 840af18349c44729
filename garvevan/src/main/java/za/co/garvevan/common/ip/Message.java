/*
 * Package-private holder of the failure text the messaging bean shares.
 */
package za.co.garvevan.common.ip;

interface Message
{
  public final static String SEND_MESSAGE_FAILED="AbstractStatelessSessionLogIPBean.sendMessage()->failed";

}
