/*
 * The general benefit that the inner LifePolicy.LifeBenefit extends: an amount and the date it is paid.
 */
package part2;

import java.util.Date;

public class Benefit {
    private double benefitAmount;
    private Date benefitDate;

    public void setBenefitAmount(double benefitAmount) {
    	this.benefitAmount = benefitAmount;
    }

    public double getBenefitAmount() {
    	return benefitAmount;
    }

    public void setBenefitDate(Date benefitDate) {
    	this.benefitDate = benefitDate;
    }

    public Date getBenefitDate() {
    	return benefitDate;
    }
}
