/*
 * Shows an inner, non-static benefit class bound to a policy object. main creates a LifePolicy,
 * then a LifeBenefit through lp.new, and payoutRatio divides the enclosing policy's amount by the
 * benefit amount.
 */
package part2;

import java.util.Date;

public class LifePolicy {
    private int policyNumber;
    private String policyHolder;
    private double amount;
    private static double d1 = 120.0;
    
    public void setPolicyNumber(int policyNumber) {
    	this.policyNumber = policyNumber;
    }
    
    public int getPolicyNumber() {
    	return policyNumber;
    }
    
    public void setPolicyHolder(String policyHolder) {
    	this.policyHolder = policyHolder;
    }
    
    public String getPolicyHolder() {
    	return policyHolder;
    }
    
    public void setAmount(double amount) {
    	this.amount = amount;
    }
    
    public double getAmount() {
    	return this.amount;
    }
    
    public static void main(String[] args) {
    	LifePolicy lp = new LifePolicy();
    	// An inner class instance needs an enclosing object, so plain new LifeBenefit() would not
    	// compile inside static main.
    	LifeBenefit b = lp.new LifeBenefit();
    	b.isSubjectToEstateTax = true;
    	b.setBenefitAmount(50000);
    	b.setBenefitDate(new Date());
    	// This must come before payoutRatio, since amount defaults to 0 and would make the ratio
    	// 0.0.
    	lp.setAmount(100000);
    	System.out.println(b.getBenefitAmount());
    	System.out.println(b.getBenefitDate());
    	System.out.println(b.isSubjectToEstateTax);
    	System.out.println(b.payoutRatio());
    }
    
    public class LifeBenefit extends Benefit {
		private boolean isSubjectToEstateTax;
		
		public boolean getSubjectToEstateTax() {
			return isSubjectToEstateTax;
		}
		
		public void setSubjectToEstateTax(boolean b) {
			this.isSubjectToEstateTax = b;
		}
		
		public double payoutRatio() { 
			System.out.println(LifePolicy.d1);
			// Reads the outer policy's amount through the enclosing reference; 100000 over a
			// benefit of 50000 gives 2.0, and a zero benefit gives Infinity because amount is a
			// double.
			return amount/this.getBenefitAmount();
		}
    }
}
