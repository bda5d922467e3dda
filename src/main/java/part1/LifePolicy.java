/*
 * Demonstrates a static nested benefit class inside a policy class. main builds a LifeBenefit with
 * no LifePolicy instance, sets its fields and prints them. Because LifeBenefit is nested, main can
 * assign its private isSubjectToEstateTax directly.
 */
package part1;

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
        return amount;
    }

    public static void main(String[] args) {
        LifeBenefit b = new LifeBenefit();
        b.isSubjectToEstateTax = true;
        b.setBenefitAmount(50000);
        b.setBenefitDate(new Date());
        System.out.println(b.getBenefitAmount());
        System.out.println(b.getBenefitDate());
        System.out.println(b.isSubjectToEstateTax);
        // Prints the qualified outer static LifePolicy.d1 (120.0); the returned value is discarded
        // here.
        b.payoutRatio();
    }

    /**
     * Being static, it holds no link to an enclosing LifePolicy, so it cannot read policy fields
     * such as amount.
     */
    public static class LifeBenefit extends Benefit {
        private boolean isSubjectToEstateTax;
        private static double d1 = 42.0;

        public boolean getSubjectToEstateTax() {
            return isSubjectToEstateTax;
        }

        public void setSubjectToEstateTax(boolean b) {
            isSubjectToEstateTax = b;
        }

        public double payoutRatio() {
            System.out.println(LifePolicy.d1);
            // The ratio is fixed at 1 regardless of any amount.
            return 1;
        }
    }
}
