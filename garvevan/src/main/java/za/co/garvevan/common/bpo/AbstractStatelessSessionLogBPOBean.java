/*
 * Empty stateless session bean base that adds nothing to AbstractStatelessSessionLogBean's
 * behavior.
 */
package za.co.garvevan.common.bpo;

import javax.ejb.SessionBean;

import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;

public class AbstractStatelessSessionLogBPOBean
  extends AbstractStatelessSessionLogBean
  implements SessionBean
{



}
