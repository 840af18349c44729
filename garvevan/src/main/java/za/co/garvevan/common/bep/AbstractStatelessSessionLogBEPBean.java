/*
 * Empty stateless session bean base that adds nothing to AbstractStatelessSessionLogBean's
 * behavior.
 */
package za.co.garvevan.common.bep;

import javax.ejb.SessionBean;

import za.co.garvevan.ejb.AbstractStatelessSessionLogBean;

public class AbstractStatelessSessionLogBEPBean
  extends AbstractStatelessSessionLogBean
  implements SessionBean
 {

}
